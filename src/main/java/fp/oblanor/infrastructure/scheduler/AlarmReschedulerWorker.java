/*
 * Runs as a background WorkManager job that loads the current active tasks once and passes each
 * one to TaskScheduler.schedule. The worker thread blocks until loading finishes. Any failure is
 * logged, and the job still reports success.
 */
package fp.oblanor.infrastructure.scheduler;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Iterator;

import app.model.Task;

import scheduling.TaskScheduler;

import app.tasks.TaskManager;
import androidx.work.ListenableWorker;
import timber.log.Timber;

public final class AlarmReschedulerWorker extends Worker {

    private final TaskScheduler taskScheduler;
    private final TaskManager manageTaskUseCase;

    public AlarmReschedulerWorker(
            Context appContext,
            WorkerParameters workerParameters,
            TaskScheduler taskScheduler,
            TaskManager manageTaskUseCase) {
        super(appContext, workerParameters);

        this.taskScheduler = taskScheduler;
        this.manageTaskUseCase = manageTaskUseCase;
    }

    @Override
    public ListenableWorker.Result doWork() {

        try {
            // take(1L) keeps only the first emitted list; if the source ends without one,
            // firstOrError makes blockingGet throw, and the catch logs it.
            Iterable<Task> taskList = (Iterable<Task>) manageTaskUseCase.getActiveTasks().take(1L).firstOrError().blockingGet();
            Iterator<Task> taskListIterator = taskList.iterator();
            while (taskListIterator.hasNext()) {
                Task task = taskListIterator.next();
                taskScheduler.schedule(task);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // Success is returned even after an exception, so WorkManager does not retry. An exception
        // partway through the loop leaves the later tasks unscheduled.
        return ListenableWorker.Result.success();
    }
}
