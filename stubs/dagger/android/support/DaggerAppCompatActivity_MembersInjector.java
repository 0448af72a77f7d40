// Stand-in for dagger.android.support.DaggerAppCompatActivity_MembersInjector (injectAndroidInjector).
package dagger.android.support;

import dagger.android.DispatchingAndroidInjector;

public final class DaggerAppCompatActivity_MembersInjector {
    private DaggerAppCompatActivity_MembersInjector() {
    }

    public static void injectAndroidInjector(DaggerAppCompatActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
