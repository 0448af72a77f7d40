// Stand-in for dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector (injectAndroidInjector).
package dagger.android.support;

import dagger.android.DispatchingAndroidInjector;

public final class DaggerAppCompatDialogFragment_MembersInjector {
    private DaggerAppCompatDialogFragment_MembersInjector() {
    }

    public static void injectAndroidInjector(DaggerAppCompatDialogFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
