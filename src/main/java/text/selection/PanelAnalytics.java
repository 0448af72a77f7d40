package text.selection;

/**
 * The raw handle offsets of the selection inside one selectable text.
 */
final class PanelAnalytics {
   private final long selectableId;
   private final int rawStartHandleOffset;
   private final int rawEndHandleOffset;

   PanelAnalytics(long selectableId, int rawStartHandleOffset, int rawEndHandleOffset) {
      this.selectableId = selectableId;
      this.rawStartHandleOffset = rawStartHandleOffset;
      this.rawEndHandleOffset = rawEndHandleOffset;
   }

   /** Same selectable and same offsets. */
   boolean isSameAs(PanelAnalytics other) {
      return this.selectableId == other.selectableId && this.rawStartHandleOffset == other.rawStartHandleOffset
              && this.rawEndHandleOffset == other.rawEndHandleOffset;
   }

   TimeRequest getCrossing() {
      if (this.rawStartHandleOffset < this.rawEndHandleOffset) {
         return TimeRequest.NOT_CROSSED;
      } else if (this.rawStartHandleOffset > this.rawEndHandleOffset) {
         return TimeRequest.CROSSED;
      }
      return TimeRequest.COLLAPSED;
   }
}
