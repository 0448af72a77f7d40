package app.main;

import app.config.AppConfigInitializer;
import app.navigation.AppNavigator;
import app.viewmodel.LocationViewModelFactory;

import fp.oblanor.screen.MainActivity;

public final class MainActivityMembersInjector {
    private MainActivityMembersInjector() {
    }

    public static void injectRecordViewModelFactory(MainActivity instance, LocationViewModelFactory recordVmFactory) {
        instance.recordVmFactory = recordVmFactory;
    }

    public static void injectAppConfigInitializer(MainActivity instance, AppConfigInitializer firebaseConfigInitialiser) {
        instance.firebaseConfigInitialiser = firebaseConfigInitialiser;
    }

    public static void injectActivityViewModelFactory(MainActivity instance, LocationViewModelFactory busVmFactory) {
        instance.busVmFactory = busVmFactory;
    }

    public static void injectMainViewModelFactory(MainActivity instance, LocationViewModelFactory introVmFactory) {
        instance.introVmFactory = introVmFactory;
    }

    public static void injectAppNavigator(MainActivity instance, AppNavigator sessionFactory) {
        instance.sessionFactory = sessionFactory;
    }
}
