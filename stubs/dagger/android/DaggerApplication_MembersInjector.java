// Stand-in for dagger.android.DaggerApplication_MembersInjector (injectAndroidInjector).
package dagger.android;

public final class DaggerApplication_MembersInjector {
    private DaggerApplication_MembersInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectAndroidInjector(DaggerApplication instance, DispatchingAndroidInjector<?> androidInjector) {
        // Also clears the inject flag, which the real class leaves to injectSetInjected.
        instance.setInjected((DispatchingAndroidInjector<Object>) androidInjector);
    }
}
