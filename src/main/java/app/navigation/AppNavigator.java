/*
 * Holds the context and the scheduler factory passed in at construction, both final, for the
 * navigator's use.
 */
package app.navigation;

import android.content.Context;

import scheduling.SchedulerFactory;

/**
 * The app-wide navigator that MainActivity receives.
 */
public final class AppNavigator {
    private final Context context;
    private final SchedulerFactory schedulerFactory;

    public AppNavigator(Context context, SchedulerFactory schedulerFactory) {
        this.context = context;
        this.schedulerFactory = schedulerFactory;
    }
}
