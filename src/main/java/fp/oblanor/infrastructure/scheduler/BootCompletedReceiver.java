/*
 * Handles the device boot broadcast by loading the active task list once and rescheduling every
 * task. AndroidInjection fills in the dependencies at the start of onReceive, and the getters
 * throw if they are read before that. The loading is subscribed on SchedulerFactory.io() while
 * onReceive blocks until it finishes. Any error is logged and swallowed.
 */
package fp.oblanor.infrastructure.scheduler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.android.AndroidInjection;

import java.util.List;

import app.model.Task;

import scheduling.TaskScheduler;

import scheduling.SchedulerFactory;

import app.tasks.TaskManager;

import kotlin.Unit;
import timber.log.Timber;

public final class BootCompletedReceiver extends BroadcastReceiver {

    /**
     * Assigned by AndroidInjection.inject in onReceive and null until then.
     */
    public TaskManager managerTaskUseCase;
    public SchedulerFactory schedulerFactory;
    public TaskScheduler taskScheduler;

    /**
     * Each getter returns its field once set; when the field is null it passes the field's name to
     * Intrinsics.throwUninitializedPropertyAccessException, which throws.
     */
    public final TaskManager getManagerTaskUseCase() {
        TaskManager taskManager = this.managerTaskUseCase;
        if (taskManager != null) {
            return taskManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("managerTaskUseCase");
        return null;
    }

    public final SchedulerFactory getSchedulerFactory() {
        SchedulerFactory schedulerFactory = this.schedulerFactory;
        if (schedulerFactory != null) {
            return schedulerFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("schedulerFactory");
        return null;
    }

    public final TaskScheduler getTaskScheduler() {
        TaskScheduler taskScheduler = this.taskScheduler;
        if (taskScheduler != null) {
            return taskScheduler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("taskScheduler");
        return null;
    }

    /**
     * Calls a Kotlin Function1 from the Rx doOnSuccess lambda and discards its return value.
     */
    private static void invokeFunction(final Function1 function, Object value) {
        function.invoke(value);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first, since every getter below throws while its field is still
        // null.
        AndroidInjection.inject(this, context);
        String action;
        // A null intent or null action becomes the empty string, which never equals
        // ACTION_BOOT_COMPLETED, so such broadcasts do nothing.
        if (intent == null || (action = intent.getAction()) == null) {
            action = "";
        }
        if (Intrinsics.areEqual(Intent.ACTION_BOOT_COMPLETED, action)) {
            try {
                // singleOrError after take(1L) turns an empty source into an error, which
                // blockingAwait rethrows into the catch.
                Single tasks = this.getManagerTaskUseCase().getActiveTasks().take(1L).singleOrError();
                // Reschedules every loaded task after a reboot
                final class TasksLoadedHandler extends Lambda implements Function1 {
                    public final void handleTasks(List taskList) {
                        for (Task task : (Iterable<Task>) taskList) {
                            BootCompletedReceiver.this.getTaskScheduler().schedule(task);
                        }

                    }

                    @Override
                    public Object invoke(Object taskList) {
                        handleTasks((List) taskList);
                        return Unit.INSTANCE;
                    }

                    TasksLoadedHandler() {
                        // Arity 1 tells the Kotlin Lambda base class that invoke takes one
                        // argument.
                        super(1);
                    }
                }
                Function1 handler = new TasksLoadedHandler();
                // blockingAwait waits for completion and rethrows any error. If one schedule call
                // throws, the remaining tasks in the list are skipped.
                tasks.doOnSuccess(taskList -> invokeFunction(handler, taskList)).subscribeOn(this.getSchedulerFactory().io()).ignoreElement().blockingAwait();
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}
