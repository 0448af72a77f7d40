package oblanor.infrastructure;

import kotlin.jvm.internal.Intrinsics;

import scheduling.TaskScheduler;

import android.content.Context;

import androidx.work.WorkerParameters;

import fp.oblanor.infrastructure.scheduler.AlarmReschedulerWorker;
import fp.oblanor.infrastructure.transcribeworker.TranscribeTitleWorker;

import app.tasks.TaskManager;

import app.transcription.Transcriber;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

/**
 * A worker factory that creates workers for the app tasks.
 *
 * This factory will create instances of the following workers based on the worker's name:
 *
 * - [TranscribeTitleWorker]
 * - [AlarmReschedulerWorker]
 *
 * @param manageTaskUseCase The use case that manages the task.
 * @param transcribeTaskTitleUseCase The use case that transcribes the task title.
 */
public final class TaskWorkerFactory extends WorkerFactory {

  private final TaskManager manageTaskUseCase;
  private final Transcriber transcribeTaskTitleUseCase;
  private final TaskScheduler taskScheduler;

  public TaskWorkerFactory(
      TaskManager manageTaskUseCase,
      Transcriber transcribeTaskTitleUseCase,
      TaskScheduler taskScheduler
  ) {
    super();
    this.manageTaskUseCase = manageTaskUseCase;
    this.transcribeTaskTitleUseCase = transcribeTaskTitleUseCase;
    this.taskScheduler = taskScheduler;
  }

  @Override
  public ListenableWorker createWorker(
        Context appContext, String workerClassName, WorkerParameters workerParameters
  ) {
      // workerClassName is checked against each worker's getName(), so moving or renaming a worker
      // class changes the name it answers to. The alarm worker gets the scheduler and task
      // manager, the transcribe worker only the transcriber, and any other name returns null.
      return Intrinsics.areEqual(workerClassName, AlarmReschedulerWorker.class.getName()) ? new AlarmReschedulerWorker(appContext, workerParameters, this.taskScheduler, this.manageTaskUseCase) : (Intrinsics.areEqual(workerClassName, TranscribeTitleWorker.class.getName()) ? new TranscribeTitleWorker(appContext, workerParameters, this.transcribeTaskTitleUseCase) : null);
   }
}
