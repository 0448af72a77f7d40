// Stand-in for androidx.core.app.ActivityCompat (obfuscated name androidx.core.app.b_2;
// t = shouldShowRequestPermissionRationale).
package androidx.core.app;

import android.app.Activity;

public final class b_2 {
    private b_2() {
    }

    /** shouldShowRequestPermissionRationale */
    public static boolean t(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
