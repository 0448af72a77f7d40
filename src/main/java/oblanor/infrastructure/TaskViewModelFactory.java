/*
 * Supplies the WorkManager worker factory TaskViewModel, a DelegatingWorkerFactory subclass. Its
 * constructor registers a TaskWorkerFactory built from a TaskManager, a Transcriber and a
 * TaskScheduler. Generated code can hold this factory and call get, or it can use the static
 * createWorkerFactory to build the worker factory directly from instances it already has.
 */
package oblanor.infrastructure;

import dagger.internal.Factory;
import javax.inject.Provider;
import scheduling.TaskScheduler;
import app.tasks.TaskManager;
import app.transcription.Transcriber;

/**
 * Dagger factory for TaskViewModel. Every get call resolves all three providers and
 * builds a new worker factory, so nothing is cached here.
 */
public final class TaskViewModelFactory implements Factory<TaskViewModel> {
  /**
   * Resolved only inside get, never in the constructor.
   */
  private final Provider<TaskManager> manageTaskUseCaseProvider;

  private final Provider<Transcriber> transcribeUseCaseProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  public TaskViewModelFactory(Provider<TaskManager> manageTaskUseCaseProvider,
      Provider<Transcriber> transcribeUseCaseProvider,
      Provider<TaskScheduler> taskSchedulerProvider) {
    this.manageTaskUseCaseProvider = manageTaskUseCaseProvider;
    this.transcribeUseCaseProvider = transcribeUseCaseProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
  }

  @Override
  public TaskViewModel get() {
    return createWorkerFactory(manageTaskUseCaseProvider.get(), transcribeUseCaseProvider.get(), taskSchedulerProvider.get());
  }

  public static TaskViewModelFactory create(Provider<TaskManager> manageTaskUseCaseProvider,
      Provider<Transcriber> transcribeUseCaseProvider,
      Provider<TaskScheduler> taskSchedulerProvider) {
    return new TaskViewModelFactory(manageTaskUseCaseProvider, transcribeUseCaseProvider, taskSchedulerProvider);
  }

  /**
   * The TaskViewModel constructor registers its TaskWorkerFactory before this returns, so the
   * result is ready for WorkManager.
   */
  public static TaskViewModel createWorkerFactory(TaskManager manageTaskUseCase,
      Transcriber transcribeTaskTitleUseCase, TaskScheduler taskScheduler) {
    return new TaskViewModel(manageTaskUseCase, transcribeTaskTitleUseCase, taskScheduler);
  }
}
