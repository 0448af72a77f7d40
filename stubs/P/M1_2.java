// Stand-in for androidx.compose.runtime.Updater (obfuscated name P.M1_2): a = constructor-impl, b = set-impl.
package P;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class M1_2 {
    private M1_2() {
    }

    public static n_2 a(n_2 composer) {
        return composer;
    }

    public static void b(n_2 composer, Object value, Function2 setter) {
        if (composer.r() || !Objects.equals(composer.i(), value)) {
            composer.F(value);
            composer.h(value, setter);
        }
    }
}
