// Stand-in for dagger.android.support.DaggerFragment_MembersInjector (obfuscated name e5.g_2;
// a = injectAndroidInjector). Also takes an e5.d_2, so either injecting base fits the generated call.
package e5;

import dagger.android.DispatchingAndroidInjector;

public final class g_2 {
    private g_2() {
    }

    /** injectAndroidInjector */
    @SuppressWarnings("unchecked")
    public static void a(BaseFragment instance, DispatchingAndroidInjector<?> androidInjector) {
        instance.androidInjector = (DispatchingAndroidInjector<Object>) androidInjector;
    }

    /** injectAndroidInjector */
    public static void a(d_2 instance, DispatchingAndroidInjector<?> androidInjector) {
        e_2.a(instance, androidInjector);
    }
}
