package text.selection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import z0.W_2;

/**
 * Places every measured child at offset 0,0 in list order, so children overlap within the box
 * sized by SimpleLayoutMeasurePolicy.
 */
final class SimpleLayoutPlaceBlock extends Lambda implements Function1 {
   final List placeables;

   SimpleLayoutPlaceBlock(List placeables) {
      super(1);
      this.placeables = placeables;
   }

   public final void placeChildren(W_2.a_2 placementScope) {
      List children = this.placeables;
      int count = children.size();

      for(int index = 0; index < count; ++index) {
         W_2.a_2.h(placementScope, (W_2)children.get(index), 0, 0, 0.0F, 4, null);
      }
   }

   @Override
   public Object invoke(Object placementScope) {
      this.placeChildren((W_2.a_2) placementScope);
      return Unit.INSTANCE;
   }
}
