// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (obfuscated name androidx.lifecycle.i_2;
// l = getDefaultViewModelProviderFactory, m = getDefaultViewModelCreationExtras).
package androidx.lifecycle;

public interface i_2 {
    /** getDefaultViewModelProviderFactory */
    ViewModelProvider.Factory l();

    /** getDefaultViewModelCreationExtras */
    J1.CreationExtras m();
}
