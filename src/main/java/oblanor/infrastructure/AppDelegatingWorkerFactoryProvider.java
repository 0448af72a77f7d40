package oblanor.infrastructure;

import dagger.internal.Factory;
import javax.inject.Provider;
import scheduling.TaskScheduler;
import app.tasks.TaskManager;
import app.transcription.Transcriber;

/**
 * Dagger factory for AppDelegatingWorkerFactory. Every get call resolves all three providers and
 * builds a new worker factory, so nothing is cached here.
 */
public final class AppDelegatingWorkerFactoryProvider implements Factory<AppDelegatingWorkerFactory> {
  private final Provider<TaskManager> manageTaskUseCaseProvider;

  private final Provider<Transcriber> transcribeUseCaseProvider;

  private final Provider<TaskScheduler> taskSchedulerProvider;

  public AppDelegatingWorkerFactoryProvider(Provider<TaskManager> manageTaskUseCaseProvider,
      Provider<Transcriber> transcribeUseCaseProvider,
      Provider<TaskScheduler> taskSchedulerProvider) {
    this.manageTaskUseCaseProvider = manageTaskUseCaseProvider;
    this.transcribeUseCaseProvider = transcribeUseCaseProvider;
    this.taskSchedulerProvider = taskSchedulerProvider;
  }

  @Override
  public AppDelegatingWorkerFactory get() {
    return createWorkerFactory(manageTaskUseCaseProvider.get(), transcribeUseCaseProvider.get(), taskSchedulerProvider.get());
  }

  public static AppDelegatingWorkerFactoryProvider create(Provider<TaskManager> manageTaskUseCaseProvider,
      Provider<Transcriber> transcribeUseCaseProvider,
      Provider<TaskScheduler> taskSchedulerProvider) {
    return new AppDelegatingWorkerFactoryProvider(manageTaskUseCaseProvider, transcribeUseCaseProvider, taskSchedulerProvider);
  }

  /**
   * This is the static creation path used by get. The arguments reach AppDelegatingWorkerFactory's
   * constructor unchanged and in the same order.
   */
  public static AppDelegatingWorkerFactory createWorkerFactory(TaskManager manageTaskUseCase,
      Transcriber transcribeTaskTitleUseCase, TaskScheduler taskScheduler) {
    return new AppDelegatingWorkerFactory(manageTaskUseCase, transcribeTaskTitleUseCase, taskScheduler);
  }
}
