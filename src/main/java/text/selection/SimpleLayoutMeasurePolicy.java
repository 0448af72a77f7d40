package text.selection;

import java.util.ArrayList;
import java.util.List;

import z0.G_2;
import z0.H_2;
import z0.I_2;
import z0.K_2;
import z0.L_2;
import z0.M_2;
import z0.W_2;
import z0.o_2;

/**
 * Measure policy with no state, shared as one instance.
 */
final class SimpleLayoutMeasurePolicy implements I_2 {
   public static final SimpleLayoutMeasurePolicy INSTANCE;

   static {
      SimpleLayoutMeasurePolicy selectionContainerMetricsCut = new SimpleLayoutMeasurePolicy();
      INSTANCE = selectionContainerMetricsCut;
   }

   /**
    * Intrinsic measurements are delegated to the H_2 helpers.
    */
   @Override
   public int d(o_2 scope, List measurables, int size) {
      return H_2.c(this, scope, measurables, size);
   }

   // Measures every child with the same constraints and sizes the layout to the largest one
   @Override
   public final K_2 e(M_2 scope, List measurables, long constraints) {
      List placeables = new ArrayList<>(measurables.size());
      int count = measurables.size();

      for(int index = 0; index < count; ++index) {
         placeables.add(((G_2)measurables.get(index)).t(constraints));
      }

      count = placeables.size();

      // Starts at 0, so a layout with no children measures 0 by 0. Width and height are taken
      // separately: children of 40x10 and 20x30 give 40x30.
      Number width = 0;
      for(int index = 0; index < count; ++index) {
         W_2 placeable = (W_2)placeables.get(index);
         width = Math.max(width.intValue(), placeable.O0());
      }

      int layoutWidth = width.intValue();
      count = placeables.size();

      Number height = 0;
      for(int index = 0; index < count; ++index) {
         W_2 placeable = (W_2)placeables.get(index);
         height = Math.max(height.intValue(), placeable.C0());
      }

      return L_2.b(scope, layoutWidth, height.intValue(), null, new SimpleLayoutPlaceBlock(placeables), 4, null);
   }

   @Override
   public int f(o_2 scope, List measurables, int size) {
      return H_2.a(this, scope, measurables, size);
   }

   @Override
   public int h(o_2 scope, List measurables, int size) {
      return H_2.d(this, scope, measurables, size);
   }

   @Override
   public int j(o_2 scope, List measurables, int size) {
      return H_2.b(this, scope, measurables, size);
   }
}
