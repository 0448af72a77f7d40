/*
 * Turns a scheduled alarm broadcast into a service start, with the int extra KEY_TYPE choosing
 * between starting the play service for tracking, playing a task on time and preheating. Each
 * recognised type first takes a wake lock from WakeLockManager, then builds an intent with the
 * matching factory and hands it to ServiceStarter. AndroidInjection sets the dependencies at the
 * top of onReceive, and the getters throw if a field is still null.
 */
package fp.oblanor.infrastructure.scheduler;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.android.AndroidInjection;

import app.scheduling.AlarmScheduler;

import fp.oblanor.infrastructure.playservice.PlayServiceIntentFactory;
import oblanor.infrastructure.ServiceStarter;
import oblanor.infrastructure.WakeLockManager;

import preheater.PreheaterServiceIntentFactory;
import timber.log.Timber;

public final class TaskBroadcastReceiver extends BroadcastReceiver {

    /**
     * Assigned by AndroidInjection.inject and read through the getters below, which throw via
     * throwUninitializedPropertyAccessException while the field is null.
     */
    public PlayServiceIntentFactory playServiceIntentFactory;
    public PreheaterServiceIntentFactory preheaterServiceIntentFactory;
    public WakeLockManager wakeLockManager;

    public final PlayServiceIntentFactory getPlayServiceIntentFactory() {
        PlayServiceIntentFactory playServiceIntentFactory = this.playServiceIntentFactory;
        if (playServiceIntentFactory != null) {
            return playServiceIntentFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playServiceIntentFactory");
        return null;
    }

    public final PreheaterServiceIntentFactory getPreheaterServiceIntentFactory() {
        PreheaterServiceIntentFactory preheaterServiceIntentFactory = this.preheaterServiceIntentFactory;
        if (preheaterServiceIntentFactory != null) {
            return preheaterServiceIntentFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preheaterServiceIntentFactory");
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

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final int taskType;
        Intent serviceIntent;

        // Must come before any getter call, since the getters throw on a null field.
        AndroidInjection.inject(this, context);

        // The intent is dereferenced directly, so onReceive requires a non-null intent. A missing
        // KEY_TYPE extra yields -1, which is compared against the three alarm types like any other
        // value.
        taskType = intent.getIntExtra("KEY_TYPE", -1);

        // Tracking starts the play service, play on time plays a task, preheat starts preheating
        if (taskType == AlarmScheduler.TYPE_START_TRACKING) {
            // The wake lock is taken before the service intent is built and started, so it is
            // already held when ServiceStarter runs.
            this.getWakeLockManager().acquireTransitionWakeLock();
            // A missing KEY_TASK_ID yields -1L, which is logged and passed to the factory
            // unchanged.
            long taskId = intent.getLongExtra("KEY_TASK_ID", -1L);
            Timber.tag("TaskBroadcastReceiver").d("Received intent start service " + taskId);
            serviceIntent = this.getPlayServiceIntentFactory().createStartServiceIntent(taskId);
        } else if (taskType == AlarmScheduler.TYPE_PLAY_ON_TIME) {
            this.getWakeLockManager().acquireTransitionWakeLock();
            long taskId = intent.getLongExtra("KEY_TASK_ID", -1L);
            Timber.tag("TaskBroadcastReceiver").d("Received intent play task " + taskId);
            serviceIntent = this.getPlayServiceIntentFactory().createPlayOnTimeIntent(taskId);
        } else {
            // Any value other than the three alarm types returns here without taking a wake lock.
            if (taskType != AlarmScheduler.TYPE_PREHEAT) {
                Timber.e(new IllegalArgumentException("Unknown task type"));
                return;
            }

            // Preheating uses its own kind of wake lock and carries no task id.
            this.getWakeLockManager().acquirePreheatWakeLock();
            Timber.tag("TaskBroadcastReceiver").d("Received preheat intent");
            serviceIntent = this.getPreheaterServiceIntentFactory().createIntent();
        }

        // Reached only by the three known types, and each of them has assigned serviceIntent.
        ServiceStarter.Companion.start(context, serviceIntent);
    }
}
