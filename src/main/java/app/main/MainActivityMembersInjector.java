/*
 * Field setters that dependency injection uses to fill MainActivity's dependencies, one static
 * method per field. The class holds no state and cannot be instantiated. Three of the fields share
 * the LocationViewModelFactory type, so which factory lands in which field depends only on the
 * method the caller invokes.
 */
package app.main;

import app.config.AppConfigInitializer;
import app.navigation.AppNavigator;
import app.viewmodel.LocationViewModelFactory;

import fp.oblanor.screen.MainActivity;

public final class MainActivityMembersInjector {
    private MainActivityMembersInjector() {
    }

    /**
     * Writes straight into the activity field, so it has to run before the activity reads
     * recordViewModelFactory.
     */
    public static void injectRecordViewModelFactory(MainActivity instance, LocationViewModelFactory recordViewModelFactory) {
        instance.recordViewModelFactory = recordViewModelFactory;
    }

    public static void injectAppConfigInitializer(MainActivity instance, AppConfigInitializer appConfigInitializer) {
        instance.appConfigInitializer = appConfigInitializer;
    }

    public static void injectActivityViewModelFactory(MainActivity instance, LocationViewModelFactory activityViewModelFactory) {
        instance.activityViewModelFactory = activityViewModelFactory;
    }

    public static void injectMainViewModelFactory(MainActivity instance, LocationViewModelFactory mainViewModelFactory) {
        instance.mainViewModelFactory = mainViewModelFactory;
    }

    public static void injectAppNavigator(MainActivity instance, AppNavigator appNavigator) {
        instance.appNavigator = appNavigator;
    }
}
