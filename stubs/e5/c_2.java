// Stand-in for dagger.android.support.DaggerAppCompatActivity_MembersInjector (obfuscated name e5.c_2;
// a = injectAndroidInjector).
package e5;

import dagger.android.DispatchingAndroidInjector;

public final class c_2 {
    private c_2() {
    }

    /** injectAndroidInjector */
    @SuppressWarnings("unchecked")
    public static void a(BaseActivity instance, DispatchingAndroidInjector<?> androidInjector) {
        instance.androidInjector = (DispatchingAndroidInjector<Object>) androidInjector;
    }
}
