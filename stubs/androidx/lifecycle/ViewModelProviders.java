// Stand-in for androidx.lifecycle.ViewModelProviders (of = a provider over the owner's store).
package androidx.lifecycle;

public class ViewModelProviders {
    protected ViewModelProviders() {
    }

    /** of(activity or fragment): the owner's own default factory. */
    public static ViewModelProvider of(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner);
    }

    /** of(activity or fragment, factory); a null factory means the owner's default one. */
    public static ViewModelProvider of(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return factory == null ? new ViewModelProvider(owner) : new ViewModelProvider(owner, factory);
    }
}
