/*
 * Provides one shared no-argument function object whose invoke delegates to
 * createSelectionRegistrar, which returns null, so every call yields a null SelectionRegistrar.
 */
package androidx.compose.foundation.text.selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultSelectionRegistrar extends Lambda implements Function0 {
   public static final DefaultSelectionRegistrar INSTANCE;

   DefaultSelectionRegistrar() {
      super(0);
   }

   static {
      INSTANCE = new DefaultSelectionRegistrar();
   }

   public final SelectionRegistrar createSelectionRegistrar() {
      return null;
   }

   @Override
   public Object invoke() {
      return createSelectionRegistrar();
   }
}
