/*
 * Checks and requests the app's exemption from battery optimisation through PowerManager and the
 * system settings screens. Both screens are started from the stored context.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Asks Android to leave the app out of battery optimisation, so that reminders are not delayed.
 */
public final class BatteryOptimisationRequester {

    private final Context context;

    public BatteryOptimisationRequester(Context context) {
        this.context = context;
    }

    /**
     * True when the app is already left out of battery optimisation.
     */
    public final boolean checkBatteryOptimisation() {
        // A missing PowerManager reads as not exempt.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Shows the system dialog that asks to leave this app out of battery optimisation.
     */
    public final void requestIgnoreBatteryOptimisation() {
        // The package URI names this app, so the dialog asks about it and not another package.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK is needed when the context is not an Activity; without it startActivity throws.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the system list of battery optimisation exceptions.
     */
    public final void openBatteryOptimisationSettings() {
        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
