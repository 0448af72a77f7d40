// Stand-in for androidx.lifecycle.ViewModelProviders (real name; of = a provider over the owner's store).
// U_2 (the obfuscated name) hands on to it.
package androidx.lifecycle;

public class ViewModelProviders {
    protected ViewModelProviders() {
    }

    /** of(activity or fragment): the owner's own default factory. */
    public static ViewModelProvider of(W_2 owner) {
        return new ViewModelProvider(owner);
    }

    /** of(activity or fragment, factory); a null factory means the owner's default one. */
    public static ViewModelProvider of(W_2 owner, S_2.c_2 factory) {
        return factory == null ? new ViewModelProvider(owner) : new ViewModelProvider(owner, factory);
    }
}
