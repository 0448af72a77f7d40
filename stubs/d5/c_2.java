// Stand-in for dagger.android.DaggerApplication (obfuscated name d5.c_2; b = applicationInjector). The work is in
// dagger.android.DaggerApplication.
package d5;

public abstract class c_2 extends dagger.android.DaggerApplication {
    /** applicationInjector */
    protected abstract b_2 b();

    @Override
    @SuppressWarnings("unchecked")
    protected final dagger.android.AndroidInjector<? extends dagger.android.DaggerApplication> applicationInjector() {
        return (dagger.android.AndroidInjector<? extends dagger.android.DaggerApplication>) b();
    }
}
