// Stand-in for androidx.compose.runtime.Updater, a Kotlin value class over the Composer. Its JVM names
// constructor-impl and set-impl are not Java names: here they are constructorImpl and setImpl, with the same
// parameters.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class Updater {
    private Updater() {
    }

    public static Composer constructorImpl(Composer composer) {
        return composer;
    }

    public static void setImpl(Composer composer, Object value, Function2 setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
