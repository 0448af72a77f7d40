/*
 * Describes, for a selection gesture, the selectables it covers and the slots of its start and
 * end. It also gives the anchor of the previous selection and the combined CrossStatus.
 */
package androidx.compose.foundation.text.selection;

import kotlin.jvm.functions.Function1;

/**
 * The selectables a selection runs over, in order, with the handle being dragged.
 */
interface SelectionLayout {
   int getSize();

   boolean isStartHandle();

   boolean shouldRecomputeSelection(SelectionLayout model);

   SelectableInfo getInfo();

   AnchorInfo getAnchorInfo();

   SelectableInfo getStartInfo();

   SelectableInfo getEndInfo();

   int getStartSlot();

   int getEndSlot();

   SelectableInfo getCenterInfo();

   CrossStatus getCrossStatus();

   /** Calls the callback with each selectable's info between start and end. */
   void forEachMiddleInfo(Function1 block);
}
