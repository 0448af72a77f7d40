/*
 * Static setters that fill a TaskBroadcastReceiver's fields with the play-service and preheater
 * intent factories and the wake-lock manager. Each assigns its value as given, with no check, and
 * the private constructor means the class is used only through these statics.
 */
package app.scheduling;

import fp.oblanor.infrastructure.playservice.PlayServiceIntentFactory;
import fp.oblanor.infrastructure.scheduler.TaskBroadcastReceiver;

import oblanor.infrastructure.WakeLockManager;

import preheater.PreheaterServiceIntentFactory;

public final class TaskBroadcastReceiverMembersInjector {
    private TaskBroadcastReceiverMembersInjector() {
    }

    public static void injectPlayServiceIntentFactory(TaskBroadcastReceiver instance, PlayServiceIntentFactory playServiceIntentFactory) {
        instance.playServiceIntentFactory = playServiceIntentFactory;
    }

    public static void injectPreheaterServiceIntentFactory(TaskBroadcastReceiver instance, PreheaterServiceIntentFactory preheaterServiceIntentFactory) {
        instance.preheaterServiceIntentFactory = preheaterServiceIntentFactory;
    }

    public static void injectWakeLockManager(TaskBroadcastReceiver instance, WakeLockManager wakeLockManager) {
        instance.wakeLockManager = wakeLockManager;
    }
}
