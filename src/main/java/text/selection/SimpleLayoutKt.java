package text.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import P.M1_2;
import P.S0_2;
import P.e1_2;
import P.n_2;

public abstract class SimpleLayoutKt {
   /**
    * Lays out content with SimpleLayoutMeasurePolicy: children are stacked at the origin and the
    * layout is sized to the largest. Bit 0 of defaults means modifier was omitted; bit 1 means
    * content was.
    */
   public static final void SimpleLayout(androidx.compose.ui.e_2 modifier, Function2 content, n_2 composer, int changed, int defaults) {
      n_2 restartedComposer = composer.A(-2105228848);
      // Change flags: bits 1-3 describe the modifier, bits 4-6 the content
      int dirty = changed;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         int modifierChange;
         // 4 or 2 mark the modifier as changed or unchanged when the caller gave no flag. 32 and
         // 16 do the same for content.
         if (restartedComposer.R(modifier)) {
            modifierChange = 4;
         } else {
            modifierChange = 2;
         }

         dirty = modifierChange | changed;
      }

      if ((defaults & 2) != 0) {
         dirty = dirty | 48;
      } else if ((changed & 48) == 0) {
         int contentChange;
         if (restartedComposer.o(content)) {
            contentChange = 32;
         } else {
            contentChange = 16;
         }

         dirty = dirty | contentChange;
      }

      // 19 masks bit 0 and the low bit of both slots. 18 means both inputs are unchanged and bit 0
      // is clear, the only case where the body may be skipped.
      if ((dirty & 19) == 18 && restartedComposer.H()) {
         restartedComposer.f();
      } else {
         if ((defaults & 1) != 0) {
            modifier = androidx.compose.ui.e_2.a_5;
         }

         if (P.q_2.H()) {
            P.q_2.Q(-2105228848, dirty, -1, "androidx.compose.foundation.text.selection.SimpleLayout (SimpleLayout.kt:31)");
         }

         SimpleLayoutMeasurePolicy measurePolicy = SimpleLayoutMeasurePolicy.INSTANCE;
         int compositeKeyHash = P.k_2.a(restartedComposer, 0);
         P.z_2 localMap = restartedComposer.t();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restartedComposer, modifier);
         B0.g_2.a_2 nodeFactory = B0.g_2.a_5;
         Function0 nodeConstructor = nodeFactory.a();
         int shiftedRight = dirty >> 3;
         int shiftedLeft = dirty << 3;
         // Moves the content's change bits into the low slot it receives. Example: dirty 18 gives
         // 402, then 134, so content is invoked with 2.
         int contentFlags = 384 | shiftedRight & 14 | shiftedLeft & 112;
         contentFlags = contentFlags << 6 & 896 | 6;
         if (!(restartedComposer.Q() instanceof P.g_2)) {
            P.k_2.c();
         }

         restartedComposer.G();
         if (restartedComposer.r()) {
            restartedComposer.E(nodeConstructor);
         } else {
            restartedComposer.v();
         }

         n_2 updater = M1_2.a(restartedComposer);
         M1_2.b(updater, measurePolicy, nodeFactory.e());
         M1_2.b(updater, localMap, nodeFactory.g());
         Function2 setCompositeKeyHash = nodeFactory.b();
         // The key hash is written only when updater.r() is set or the stored value differs.
         if (updater.r() || !Intrinsics.areEqual(updater.i(), compositeKeyHash)) {
            updater.F(compositeKeyHash);
            updater.h(compositeKeyHash, setCompositeKeyHash);
         }

         M1_2.b(updater, materializedModifier, nodeFactory.f());
         content.invoke(restartedComposer, contentFlags >> 6 & 14);
         restartedComposer.N();
         if (P.q_2.H()) {
            P.q_2.P();
         }
      }

      // Registers a restart that re-runs SimpleLayout with the same modifier, content and
      // defaults, passing changed with bit 0 set through S0_2.a.
      e1_2 restartScope = restartedComposer.U();
      if (restartScope != null) {
         androidx.compose.ui.e_2 restartModifier = modifier;
         class SimpleLayoutUpdate extends Lambda implements Function2 {
            SimpleLayoutUpdate() {
               super(2);
            }

            public final void update(n_2 nextComposer, int force) {
               SimpleLayoutKt.SimpleLayout(restartModifier, content, nextComposer, S0_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               update((n_2) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.a(new SimpleLayoutUpdate());
      }
   }
}
