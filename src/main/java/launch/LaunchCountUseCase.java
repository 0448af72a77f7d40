/*
 * Keeps a running count of app launches: each recordLaunch reads the stored count from
 * AppPreferences and writes it back one higher.
 */
package launch;

import app.di.AppPreferences;

/**
 * Counts the app's launches in the stored preferences.
 */
public final class LaunchCountUseCase {
    private final AppPreferences appPreferences;

    public LaunchCountUseCase(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    public final void recordLaunch() {
        appPreferences.setLaunchCount(appPreferences.getLaunchCount() + 1);
    }
}
