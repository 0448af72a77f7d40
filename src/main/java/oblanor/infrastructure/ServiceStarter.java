/*
 * Starts a service in the way the running Android version allows, through one shared Companion
 * instance that callers reach as ServiceStarter.Companion; nothing is stored between calls.
 */
package oblanor.infrastructure;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a service from the background: as a foreground service from Android 8, which the service
 * confirms with startForeground.
 */
public final class ServiceStarter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }

        public final void start(Context context, Intent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }
}
