// Stand-in for dagger.android.AndroidInjection (obfuscated name d5.a_2; b = inject(Service),
// c = inject(BroadcastReceiver, Context)); hands on to dagger.android.AndroidInjection.
package d5;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import dagger.android.AndroidInjection;

public final class a_2 {
    private a_2() {
    }

    /** inject(Service) */
    public static void b(Service service) {
        AndroidInjection.inject(service);
    }

    /** inject(BroadcastReceiver, Context) */
    public static void c(BroadcastReceiver receiver, Context context) {
        AndroidInjection.inject(receiver, context);
    }
}
