/*
 * Holds one selectable's id and its raw start and end handle offsets, and derives a CrossStatus
 * from how those offsets compare.
 */
package androidx.compose.foundation.text.selection;

/**
 * The raw handle offsets of the selection inside one selectable text.
 */
final class SelectableInfo {
   private final long selectableId;
   private final int rawStartHandleOffset;
   private final int rawEndHandleOffset;

   SelectableInfo(long selectableId, int rawStartHandleOffset, int rawEndHandleOffset) {
      this.selectableId = selectableId;
      this.rawStartHandleOffset = rawStartHandleOffset;
      this.rawEndHandleOffset = rawEndHandleOffset;
   }

   /** Same selectable and same offsets. */
   boolean isSameAs(SelectableInfo other) {
      // The other info must not be null; all three fields must match.
      return this.selectableId == other.selectableId && this.rawStartHandleOffset == other.rawStartHandleOffset
              && this.rawEndHandleOffset == other.rawEndHandleOffset;
   }

   CrossStatus getRawCrossStatus() {
      // For example, start 5 and end 2 gives CROSSED, while 3 and 3 gives COLLAPSED.
      if (this.rawStartHandleOffset < this.rawEndHandleOffset) {
         return CrossStatus.NOT_CROSSED;
      } else if (this.rawStartHandleOffset > this.rawEndHandleOffset) {
         return CrossStatus.CROSSED;
      }
      return CrossStatus.COLLAPSED;
   }
}
