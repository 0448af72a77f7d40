// Stand-in for dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector (obfuscated name e5.e_2;
// a = injectAndroidInjector). Also takes an e5.BaseFragment, so either injecting base fits the generated call.
package e5;

import dagger.android.DispatchingAndroidInjector;

public final class e_2 {
    private e_2() {
    }

    /** injectAndroidInjector */
    @SuppressWarnings("unchecked")
    public static void a(d_2 instance, DispatchingAndroidInjector<?> androidInjector) {
        instance.androidInjector = (DispatchingAndroidInjector<Object>) androidInjector;
    }

    /** injectAndroidInjector */
    public static void a(BaseFragment instance, DispatchingAndroidInjector<?> androidInjector) {
        g_2.a(instance, androidInjector);
    }
}
