// Stand-in for androidx.lifecycle.ViewModelStoreOwner (obfuscated name androidx.lifecycle.W_2; s = getViewModelStore).
package androidx.lifecycle;

public interface W_2 {
    /** getViewModelStore */
    ViewModelStore s();
}
