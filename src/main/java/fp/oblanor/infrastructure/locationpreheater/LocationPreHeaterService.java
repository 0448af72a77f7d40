/*
 * Runs one location preheat per start command while the service is in the foreground, then shuts
 * itself down. onCreate fills the four public dependency fields through AndroidInjection.
 * onStartCommand posts the notification built from the factory's model and subscribes to the
 * preheat stream. When that stream completes, fails or is disposed, stopPreheatService leaves the
 * foreground, releases the preheat wake lock and stops the service. Each subscription is kept in
 * one CompositeDisposable, which onDestroy disposes.
 */
package fp.oblanor.infrastructure.locationpreheater;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import oblanor.infrastructure.WakeLockManager;

import kotlin.jvm.internal.Intrinsics;

import app.notification.AppNotificationManager;
import notification.NotificationModel;

import preheater.LocationPreHeater;
import preheater.PreHeaterNotificationModelFactory;
import dagger.android.AndroidInjection;
import timber.log.Timber;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public final class LocationPreHeaterService extends Service {

    /**
     * Set by AndroidInjection.inject in onCreate. Each getter below throws while its field is
     * still null, so none of them may be used before onCreate.
     */
    public WakeLockManager wakeLockManager;
    public LocationPreHeater locationPreHeater;
    public PreHeaterNotificationModelFactory preHeaterNotificationModelFactory;
    public AppNotificationManager notificationManager;
    /**
     * Tracks every preheat subscription so onDestroy can cancel any that is still running; once
     * disposed, it disposes anything added later at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final void startPreheat() {
        // stopPreheatService runs when the preheat ends either way. Errors are logged through
        // PreheatErrorLogger instead of being rethrown.
        Disposable subscription = getLocationPreHeater().preheat().doFinally(() -> stopPreheatService(this)).subscribe(
                () -> Timber.tag("LocationPreHeaterServic").d("Location preheated completed"),
                error -> PreheatErrorLogger.INSTANCE.invoke(error));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        DisposableKt.addTo(subscription, this.disposables);
    }

    /**
     * Runs in order: removes the foreground notification, releases the wake lock, then stops the
     * service. stopSelf takes no start id, so the first preheat to end stops the service even if a
     * later start began another one, which onDestroy then disposes.
     */
    private static void stopPreheatService(LocationPreHeaterService service) {
        Intrinsics.checkNotNullParameter(service, "this$0");
        service.stopForeground(true);
        service.getWakeLockManager().releasePreheatWakeLock();
        service.stopSelf();
    }

    private final void showForegroundNotification() {
        NotificationModel notificationModel = getPreHeaterNotificationModelFactory().create();
        // The model's long id is cast to int for the foreground notification id, so only its low
        // 32 bits count.
        startForeground((int) notificationModel.getId(), getNotificationManager().buildNotification(notificationModel));
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field when injection has not set it,
     * so the return null after it is never reached; the other three getters work the same way.
     */
    public final LocationPreHeater getLocationPreHeater() {
        LocationPreHeater locationPreHeater = this.locationPreHeater;
        if (locationPreHeater != null) {
            return locationPreHeater;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locationPreHeater");
        return null;
    }

    public final WakeLockManager getWakeLockManager() {
        WakeLockManager wakeLockManager = this.wakeLockManager;
        if (wakeLockManager != null) {
            return wakeLockManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wakeLockManager");
        return null;
    }

    public final AppNotificationManager getNotificationManager() {
        AppNotificationManager notificationManager = this.notificationManager;
        if (notificationManager != null) {
            return notificationManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
        return null;
    }

    public final PreHeaterNotificationModelFactory getPreHeaterNotificationModelFactory() {
        PreHeaterNotificationModelFactory preHeaterNotificationModelFactory = this.preHeaterNotificationModelFactory;
        if (preHeaterNotificationModelFactory != null) {
            return preHeaterNotificationModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preHeaterNotificationModelFactory");
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
        Timber.tag("LocationPreHeaterServic").d("On create");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // doFinally also fires on disposal, so cancelling a running preheat here still runs
        // stopPreheatService and its wake lock release.
        this.disposables.dispose();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification is posted before subscribing. A repeated start command posts it again
        // and begins a second preheat beside any that is already running.
        showForegroundNotification();
        startPreheat();
        // If the process is killed, the system does not restart the service.
        return START_NOT_STICKY;
    }
}
