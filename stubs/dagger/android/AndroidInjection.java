// Stand-in for dagger.android.AndroidInjection: injects an activity, service or broadcast receiver through the
// application's injector (the application must be a HasAndroidInjector).
package dagger.android;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;

public final class AndroidInjection {
    private AndroidInjection() {
    }

    public static void inject(Activity activity) {
        injectInto(activity, activity.getApplication());
    }

    public static void inject(Service service) {
        injectInto(service, service.getApplication());
    }

    public static void inject(BroadcastReceiver receiver, Context context) {
        injectInto(receiver, (Application) context.getApplicationContext());
    }

    private static void injectInto(Object target, Application application) {
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement "
                    + HasAndroidInjector.class.getCanonicalName());
        }
        AndroidInjector<Object> injector = ((HasAndroidInjector) application).androidInjector();
        if (injector == null) {
            throw new NullPointerException(application.getClass() + ".androidInjector() returned null");
        }
        injector.inject(target);
    }
}
