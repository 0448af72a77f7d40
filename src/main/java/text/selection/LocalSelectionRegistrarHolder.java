package text.selection;

import P.O0_2;

public abstract class LocalSelectionRegistrarHolder {
   /**
    * Created once. Its factory, DefaultSelectionRegistrar, always yields null.
    */
   private static final O0_2 localSelectionRegistrar = P.y_2.d(null, DefaultSelectionRegistrar.INSTANCE, 1, null);

   public static final O0_2 getLocalSelectionRegistrar() {
      return localSelectionRegistrar;
   }
}
