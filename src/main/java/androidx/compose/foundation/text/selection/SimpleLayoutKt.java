/*
 * Emits a single layout node whose children are whatever the content lambda composes, measured by
 * the shared SimpleLayoutMeasurePolicy. It follows the Compose runtime calling convention: change
 * flags are merged into a dirty mask, and the group is skipped when nothing changed. Otherwise the
 * node is created or reused, and its measure policy, composition locals, key hash and modifier are
 * set before content runs. A restart lambda is registered at the end so that recomposition
 * re-enters the same function.
 */
package androidx.compose.foundation.text.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

public abstract class SimpleLayoutKt {
   public static final void SimpleLayout(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
      // Every path, whether it skips or not, reaches endRestartGroup below, which keeps this group
      // balanced.
      Composer restartedComposer = composer.startRestartGroup(-2105228848);
      // Change flags: bits 1-3 describe the modifier, bits 4-6 the content
      int dirty = changed;
      // A defaulted modifier (defaults bit 0) is marked 6, so it counts as static and is never
      // compared. Otherwise, when the caller left these bits unset, the composer compares the
      // modifier and records 4 for changed or 2 for same.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         int modifierChange;
         if (restartedComposer.changed(modifier)) {
            modifierChange = 4;
         } else {
            modifierChange = 2;
         }

         dirty = modifierChange | changed;
      }

      // The content uses the same scheme shifted left by three: 48 when defaulted, otherwise 32
      // for a changed instance or 16 for the same one.
      if ((defaults & 2) != 0) {
         dirty = dirty | 48;
      } else if ((changed & 48) == 0) {
         int contentChange;
         if (restartedComposer.changedInstance(content)) {
            contentChange = 32;
         } else {
            contentChange = 16;
         }

         dirty = dirty | contentChange;
      }

      // Mask 19 covers bit 0 plus the "same" bits 2 and 16. For example, dirty 18 (both inputs the
      // same, no forced restart) lets a skipping composer jump to the group end.
      if ((dirty & 19) == 18 && restartedComposer.getSkipping()) {
         restartedComposer.skipToGroupEnd();
      } else {
         if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2105228848, dirty, -1, "androidx.compose.foundation.text.selection.SimpleLayout (SimpleLayout.kt:31)");
         }

         SimpleLayoutMeasurePolicy measurePolicy = SimpleLayoutMeasurePolicy.INSTANCE;
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
         CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, modifier);
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 nodeConstructor = nodeFactory.getConstructor();
         int shiftedRight = dirty >> 3;
         int shiftedLeft = dirty << 3;
         // The bit shuffle keeps only the content's own flags. For dirty 34, (34>>3)&14 is 4, and
         // after the shift by six, the mask 896 and the shift back, content is invoked with 4.
         int contentFlags = 384 | shiftedRight & 14 | shiftedLeft & 112;
         contentFlags = contentFlags << 6 & 896 | 6;
         if (!(restartedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // On first composition a new node is built from the factory constructor; on recomposition
         // the existing node is reused instead.
         restartedComposer.startReusableNode();
         if (restartedComposer.getInserting()) {
            restartedComposer.createNode(nodeConstructor);
         } else {
            restartedComposer.useNode();
         }

         Composer updater = Updater.constructorImpl(restartedComposer);
         Updater.setImpl(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         Updater.setImpl(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         // The key hash is written only when updater.getInserting() is set or the stored value differs.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.setImpl(updater, materializedModifier, nodeFactory.getSetModifier());
         // Content composes after the node is started and before endNode, so the nodes it emits
         // become this layout's children.
         content.invoke(restartedComposer, contentFlags >> 6 & 14);
         restartedComposer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Registers a restart that re-runs SimpleLayout with the same modifier, content and
      // defaults, passing changed with bit 0 set through updateChangedFlags.
      ScopeUpdateScope restartScope = restartedComposer.endRestartGroup();
      if (restartScope != null) {
         // Captures the modifier after defaulting, but defaults is passed on unchanged, so a
         // restart applies the default again.
         Modifier restartModifier = modifier;
         class SimpleLayoutUpdate extends Lambda implements Function2 {
            SimpleLayoutUpdate() {
               super(2);
            }

            public final void update(Composer nextComposer, int force) {
               SimpleLayoutKt.SimpleLayout(restartModifier, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               update((Composer) composerArg, ((Number) forceArg).intValue());
               return Unit.INSTANCE;
            }
         }

         restartScope.updateScope(new SimpleLayoutUpdate());
      }
   }
}
