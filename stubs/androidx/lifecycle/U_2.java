// Stand-in for androidx.lifecycle.ViewModelProviders (obfuscated name androidx.lifecycle.U_2; b = of(owner),
// c = of(owner, factory)); hands on to ViewModelProviders.
package androidx.lifecycle;

public final class U_2 {
    private U_2() {
    }

    /** of(owner) */
    public static ViewModelProvider b(W_2 owner) {
        return ViewModelProviders.of(owner);
    }

    /** of(owner, factory) */
    public static ViewModelProvider c(W_2 owner, S_2.c_2 factory) {
        return ViewModelProviders.of(owner, factory);
    }
}
