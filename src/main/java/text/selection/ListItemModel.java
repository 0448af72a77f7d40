package text.selection;

import kotlin.jvm.functions.Function1;

/**
 * The selectables a selection runs over, in order, with the handle being dragged.
 */
interface ListItemModel {
   int getSize();

   boolean isStartHandle();

   boolean isSameContent(ListItemModel model);

   PanelAnalytics getInfo();

   AnchorInfo getAnchorInfo();

   PanelAnalytics getStartInfo();

   PanelAnalytics getEndInfo();

   int getHandleOffset();

   int getEndOffset();

   PanelAnalytics getCenterInfo();

   TimeRequest getCrossed();

   /** Calls the callback with each selectable's info between start and end. */
   void observe(Function1 cut);
}
