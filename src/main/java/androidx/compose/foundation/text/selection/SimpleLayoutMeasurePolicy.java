/*
 * Lays out children stacked at a shared size. measure measures every child with the incoming
 * constraints and reports the widest child's width and the tallest child's height. It then hands
 * the placeables to a SimpleLayoutPlaceBlock for placement. Intrinsic sizes fall back to the
 * MeasurePolicy defaults, and one stateless instance is shared through INSTANCE.
 */
package androidx.compose.foundation.text.selection;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;

final class SimpleLayoutMeasurePolicy implements MeasurePolicy {
   public static final SimpleLayoutMeasurePolicy INSTANCE;

   static {
      INSTANCE = new SimpleLayoutMeasurePolicy();
   }

   /**
    * Intrinsic measurements are delegated to the MeasurePolicy defaults.
    */
   @Override
   public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      return MeasurePolicy.super.minIntrinsicHeight(scope, measurables, size);
   }

   // Measures every child with the same constraints and sizes the layout to the largest one
   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      // Each child is measured exactly once in this loop, since Compose does not allow measuring
      // the same Measurable twice in one pass.
      List placeables = new ArrayList<>(measurables.size());
      int count = measurables.size();

      for(int index = 0; index < count; ++index) {
         placeables.add(((Measurable)measurables.get(index)).measure(constraints));
      }

      count = placeables.size();

      // Width and height both start at 0, so with no children the layout is 0 by 0. They are
      // maximised separately: children of 30x10 and 20x40 give a 30x40 layout.
      Number width = 0;
      for(int index = 0; index < count; ++index) {
         Placeable placeable = (Placeable)placeables.get(index);
         width = Math.max(width.intValue(), placeable.getWidth());
      }

      int layoutWidth = width.intValue();
      count = placeables.size();

      Number height = 0;
      for(int index = 0; index < count; ++index) {
         Placeable placeable = (Placeable)placeables.get(index);
         height = Math.max(height.intValue(), placeable.getHeight());
      }

      // No alignment lines are reported, hence the empty map.
      return scope.layout(layoutWidth, height.intValue(), MapsKt.emptyMap(), new SimpleLayoutPlaceBlock(placeables));
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      return MeasurePolicy.super.maxIntrinsicHeight(scope, measurables, size);
   }

   @Override
   public int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      return MeasurePolicy.super.minIntrinsicWidth(scope, measurables, size);
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      return MeasurePolicy.super.maxIntrinsicWidth(scope, measurables, size);
   }
}
