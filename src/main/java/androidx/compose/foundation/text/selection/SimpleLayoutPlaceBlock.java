/*
 * Carries the children measured in SimpleLayoutMeasurePolicy.measure into the placement step: the
 * list is stored when this block is built and read again when the layout invokes it with a
 * placement scope.
 */
package androidx.compose.foundation.text.selection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;

/**
 * Places every measured child at offset 0,0 in list order, so children overlap within the box
 * sized by SimpleLayoutMeasurePolicy.
 */
final class SimpleLayoutPlaceBlock extends Lambda implements Function1 {
   /**
    * The list built in measure, kept by reference without a copy.
    */
   final List placeables;

   SimpleLayoutPlaceBlock(List placeables) {
      super(1);
      this.placeables = placeables;
   }

   public final void placeChildren(Placeable.PlacementScope placementScope) {
      List children = this.placeables;
      int count = children.size();

      for(int index = 0; index < count; ++index) {
         // The final 0.0F is the z-index, the same for every child.
         placementScope.place((Placeable)children.get(index), 0, 0, 0.0F);
      }
   }

   @Override
   public Object invoke(Object placementScope) {
      this.placeChildren((Placeable.PlacementScope) placementScope);
      return Unit.INSTANCE;
   }
}
