package app.main;

import app.config.AppConfigInitializer;
import app.navigation.AppNavigator;
import app.viewmodel.ViewModelFactory;

import fp.oblanor.screen.MainActivity;

public final class MainActivityMembersInjector {
    private MainActivityMembersInjector() {
    }

    public static void injectRecordViewModelFactory(MainActivity instance, ViewModelFactory recordVmFactory) {
        instance.recordVmFactory = recordVmFactory;
    }

    public static void injectAppConfigInitializer(MainActivity instance, AppConfigInitializer firebaseConfigInitialiser) {
        instance.firebaseConfigInitialiser = firebaseConfigInitialiser;
    }

    public static void injectActivityViewModelFactory(MainActivity instance, ViewModelFactory busVmFactory) {
        instance.busVmFactory = busVmFactory;
    }

    public static void injectMainViewModelFactory(MainActivity instance, ViewModelFactory introVmFactory) {
        instance.introVmFactory = introVmFactory;
    }

    public static void injectAppNavigator(MainActivity instance, AppNavigator sessionFactory) {
        instance.sessionFactory = sessionFactory;
    }
}
