/*
 * Describes a selection that lies inside a single selectable. The start, end and center info are
 * all the same SelectableInfo, the size is 1, and there are no middle entries. Cross status comes
 * from comparing the start and end slots, falling back to the info's raw status when the slots are
 * equal. shouldRecomputeSelection compares against a previous layout to decide whether the
 * selection must be recalculated.
 */
package androidx.compose.foundation.text.selection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class SingleSelectionLayout implements SelectionLayout {
   public static final Companion companion = new Companion(null);
   private final   boolean isStartHandle;
   private final   int startSlot;
   private final   int endSlot;
   private final   AnchorInfo anchorInfo;
   private final   SelectableInfo info;

   public SingleSelectionLayout(boolean isStartHandle, int startSlot, int endSlot, AnchorInfo anchorInfo, SelectableInfo info) {
      this.isStartHandle = isStartHandle;
      this.startSlot = startSlot;
      this.endSlot = endSlot;
      this.anchorInfo = anchorInfo;
      this.info = info;
   }

   @Override
   public int getSize() {
      return 1;
   }

   @Override
   public boolean isStartHandle() {
      return this.isStartHandle;
   }

   /**
    * Returns false only when this layout has anchor info and model is another
    * SingleSelectionLayout with equal slots and handle side for which info.isSameAs(other.info) is
    * false. A null model always gives true.
    */
   @Override
   public boolean shouldRecomputeSelection(SelectionLayout model) {
      if (this.getAnchorInfo() != null && model != null && model instanceof SingleSelectionLayout) {
         SingleSelectionLayout other = (SingleSelectionLayout)model;
         if (this.getStartSlot() == other.getStartSlot() && this.getEndSlot() == other.getEndSlot() && this.isStartHandle() == other.isStartHandle() && !this.info.isSameAs(other.info)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public SelectableInfo getInfo() {
      return this.info;
   }

   @Override
   public AnchorInfo getAnchorInfo() {
      return this.anchorInfo;
   }

   @Override
   public SelectableInfo getStartInfo() {
      return this.info;
   }

   @Override
   public SelectableInfo getEndInfo() {
      return this.info;
   }

   @Override
   public int getStartSlot() {
      return this.startSlot;
   }

   @Override
   public int getEndSlot() {
      return this.endSlot;
   }

   @Override
   public SelectableInfo getCenterInfo() {
      return this.info;
   }

   @Override
   public CrossStatus getCrossStatus() {
      // The slots order the endpoints: start 0 with end 1 is NOT_CROSSED, start 2 with end 1 is
      // CROSSED, and equal slots defer to the info.
      if (this.getStartSlot() < this.getEndSlot()) {
         return CrossStatus.NOT_CROSSED;
      } else if (this.getStartSlot() > this.getEndSlot()) {
         return CrossStatus.CROSSED;
      } else {
         return this.info.getRawCrossStatus();
      }
   }

   /**
    * Never invokes block.
    */
   @Override
   public void forEachMiddleInfo(Function1 block) {
   }

   @Override
   public String toString() {
      return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle() + ", crossed=" + this.getCrossStatus() + ", info=\n\t" + this.info + ")";
   }


   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
