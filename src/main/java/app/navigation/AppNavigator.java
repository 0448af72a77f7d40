package app.navigation;

import android.content.Context;

import scheduling.SchedulerFactory;

/**
 * The app-wide object MainActivity receives as its session factory.
 */
public final class AppNavigator {
    private final Context context;
    private final SchedulerFactory schedulerFactory;

    public AppNavigator(Context context, SchedulerFactory schedulerFactory) {
        this.context = context;
        this.schedulerFactory = schedulerFactory;
    }
}
