package text.selection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Selection layout for a single item. getSize is 1, and start, end and center info all return the
 * same info.
 */
final class SingleSelectionLayout implements ListItemModel {
   public static final Companion companion = new Companion(null);
   private final   boolean isStartHandle;
   private final   int handleOffset;
   private final   int endOffset;
   private final   AnchorInfo anchorInfo;
   private final   PanelAnalytics info;

   public SingleSelectionLayout(boolean isStartHandle, int handleOffset, int endOffset, AnchorInfo anchorInfo, PanelAnalytics info) {
      this.isStartHandle = isStartHandle;
      this.handleOffset = handleOffset;
      this.endOffset = endOffset;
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
    * Returns false only in one case: anchor info is set, model is a SingleSelectionLayout with the
    * same offsets and handle side, and isSameAs reports the infos differ. Every other case returns
    * true, including a null model.
    */
   @Override
   public boolean isSameContent(ListItemModel model) {
      if (this.getAnchorInfo() != null && model != null && model instanceof SingleSelectionLayout) {
         int handleOffset = this.getHandleOffset();
         SingleSelectionLayout model2 = (SingleSelectionLayout)model;
         if (handleOffset == model2.getHandleOffset() && this.getEndOffset() == model2.getEndOffset() && this.isStartHandle() == model2.isStartHandle() && !this.info.isSameAs(model2.info)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public PanelAnalytics getInfo() {
      return this.info;
   }

   @Override
   public AnchorInfo getAnchorInfo() {
      return this.anchorInfo;
   }

   @Override
   public PanelAnalytics getStartInfo() {
      return this.info;
   }

   @Override
   public PanelAnalytics getEndInfo() {
      return this.info;
   }

   @Override
   public int getHandleOffset() {
      return this.handleOffset;
   }

   @Override
   public int getEndOffset() {
      return this.endOffset;
   }

   @Override
   public PanelAnalytics getCenterInfo() {
      return this.info;
   }

   /**
    * Differing offsets decide the result: handle 3 with end 7 gives NOT_CROSSED, and 7 with 3
    * gives CROSSED. Equal offsets defer to info.
    */
   @Override
   public TimeRequest getCrossed() {
      if (this.getHandleOffset() < this.getEndOffset()) {
         return TimeRequest.NOT_CROSSED;
      } else if (this.getHandleOffset() > this.getEndOffset()) {
         return TimeRequest.CROSSED;
      } else {
         return this.info.getCrossing();
      }
   }

   /**
    * Never calls the callback.
    */
   @Override
   public void observe(Function1 cut) {
   }

   @Override
   public String toString() {
      return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle() + ", crossed=" + this.getCrossed() + ", info=\n\t" + this.info + ")";
   }


   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
