/*
 * Holds the composition local through which a SelectionRegistrar is provided. Readers get null
 * unless a provider above them supplies one. The structural equality policy means providing an
 * equal registrar does not notify readers.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SelectionRegistrarKt {
   /**
    * Created once. Its factory, DefaultSelectionRegistrar, always yields null.
    */
   private static final ProvidableCompositionLocal localSelectionRegistrar = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), DefaultSelectionRegistrar.INSTANCE);

   public static final ProvidableCompositionLocal getLocalSelectionRegistrar() {
      return localSelectionRegistrar;
   }
}
