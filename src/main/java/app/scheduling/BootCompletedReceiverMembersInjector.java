/*
 * Static setters that fill a BootCompletedReceiver's public fields one at a time. Each writes the
 * value as given, with no null check or copy, so calling one twice keeps the last value.
 */
package app.scheduling;

import app.tasks.TaskManager;

import fp.oblanor.infrastructure.scheduler.BootCompletedReceiver;

import scheduling.SchedulerFactory;
import scheduling.TaskScheduler;

public final class BootCompletedReceiverMembersInjector {
    private BootCompletedReceiverMembersInjector() {
    }

    public static void injectManagerTaskUseCase(BootCompletedReceiver instance, TaskManager managerTaskUseCase) {
        instance.managerTaskUseCase = managerTaskUseCase;
    }

    public static void injectSchedulerFactory(BootCompletedReceiver instance, SchedulerFactory schedulerFactory) {
        instance.schedulerFactory = schedulerFactory;
    }

    public static void injectTaskScheduler(BootCompletedReceiver instance, TaskScheduler taskScheduler) {
        instance.taskScheduler = taskScheduler;
    }
}
