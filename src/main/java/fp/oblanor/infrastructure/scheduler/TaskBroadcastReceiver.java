package fp.oblanor.infrastructure.scheduler;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.android.AndroidInjection;

import fp.oblanor.infrastructure.playservice.PlayServiceIntentFactory;
import oblanor.infrastructure.ServiceStarter;
import oblanor.infrastructure.WakeLockManager;

import preheater.PreheaterServiceIntentFactory;
import timber.log.Timber;

public final class TaskBroadcastReceiver extends BroadcastReceiver {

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
        Intent preheaterIntent;

        AndroidInjection.inject(this, context);

        // A missing KEY_TYPE yields -1, which reaches the unknown-type branch: it is logged and no
        // service starts.
        taskType = intent.getIntExtra("KEY_TYPE", -1);

        // 0 starts the play service, 1 plays a task on time, 2 starts preheating
        if (taskType == 0) {
            // The wake lock is taken before the service is started, so it is already held when
            // control passes from this receiver.
            this.getWakeLockManager().acquireTransitionWakeLock();
            // A missing KEY_TASK_ID gives -1, which goes to the intent factory unchecked.
            long taskId = intent.getLongExtra("KEY_TASK_ID", -1L);
            Timber.tag("TaskBroadcastReceiver").d("Received intent start service " + taskId);
            preheaterIntent = this.getPlayServiceIntentFactory().createStartServiceIntent(taskId);
        } else if (taskType == 1) {
            this.getWakeLockManager().acquireTransitionWakeLock();
            long taskId = intent.getLongExtra("KEY_TASK_ID", -1L);
            Timber.tag("TaskBroadcastReceiver").d("Received intent play task " + taskId);
            preheaterIntent = this.getPlayServiceIntentFactory().createPlayOnTimeIntent(taskId);
        } else {
            // Any value other than 0, 1 or 2 returns here without taking a wake lock.
            if (taskType != 2) {
                Timber.e(new IllegalArgumentException("Unknown task type"));
                return;
            }

            // Preheating uses its own wake lock and needs no task id.
            this.getWakeLockManager().acquirePreheatWakeLock();
            Timber.tag("TaskBroadcastReceiver").d("Received preheat intent");
            preheaterIntent = this.getPreheaterServiceIntentFactory().createIntent();
        }

        // Despite its name, preheaterIntent holds whichever intent the branch built, including the
        // play-service ones.
        ServiceStarter.Companion.start(context, preheaterIntent);
    }
}
