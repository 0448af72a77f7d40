// Stand-in for dagger.android.support.DaggerFragment_MembersInjector (injectAndroidInjector).
package dagger.android.support;

import dagger.android.DispatchingAndroidInjector;

public final class DaggerFragment_MembersInjector {
    private DaggerFragment_MembersInjector() {
    }

    public static void injectAndroidInjector(DaggerFragment instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
