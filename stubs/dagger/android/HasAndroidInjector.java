// Stand-in for dagger.android.HasAndroidInjector: an application, activity or fragment that injects the
// components below it.
package dagger.android;

public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
