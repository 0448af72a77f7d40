// Stand-in for dagger.android.support.AndroidSupportInjection: injects a fragment through the injector of the
// nearest parent fragment that is a HasAndroidInjector, else its activity's, else the application's.
package dagger.android.support;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public final class AndroidSupportInjection {
    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        HasAndroidInjector owner = null;
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasAndroidInjector) {
                owner = (HasAndroidInjector) parent;
                break;
            }
        }
        if (owner == null) {
            Activity activity = fragment.getActivity();
            if (activity instanceof HasAndroidInjector) {
                owner = (HasAndroidInjector) activity;
            } else if (activity != null && activity.getApplication() instanceof HasAndroidInjector) {
                owner = (HasAndroidInjector) activity.getApplication();
            } else {
                throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
            }
        }
        AndroidInjector<Object> injector = owner.androidInjector();
        if (injector == null) {
            throw new NullPointerException(owner.getClass() + ".androidInjector() returned null");
        }
        injector.inject(fragment);
    }
}
