/*
 * Sets a LocationPreHeaterService's dependencies by writing each straight into its field, one
 * static method per dependency. The caller decides when they run, and a field stays unset until
 * its method is called.
 */
package app.preheat;

import app.notification.AppNotificationManager;

import fp.oblanor.infrastructure.locationpreheater.LocationPreHeaterService;

import oblanor.infrastructure.WakeLockManager;

import preheater.LocationPreHeater;
import preheater.PreHeaterNotificationModelFactory;

public final class LocationPreHeaterServiceMembersInjector {
    /**
     * Never instantiated; the fields written below live in a class of another package, so they
     * must be publicly accessible.
     */
    private LocationPreHeaterServiceMembersInjector() {
    }

    public static void injectWakeLockManager(LocationPreHeaterService instance, WakeLockManager wakeLockManager) {
        instance.wakeLockManager = wakeLockManager;
    }

    public static void injectLocationPreHeater(LocationPreHeaterService instance, LocationPreHeater locationPreHeater) {
        instance.locationPreHeater = locationPreHeater;
    }

    public static void injectPreHeaterNotificationModelFactory(LocationPreHeaterService instance, PreHeaterNotificationModelFactory preHeaterNotificationModelFactory) {
        instance.preHeaterNotificationModelFactory = preHeaterNotificationModelFactory;
    }

    public static void injectNotificationManager(LocationPreHeaterService instance, AppNotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }
}
