package oblanor.infrastructure;

import scheduling.TaskScheduler;
import app.tasks.TaskManager;
import app.transcription.Transcriber;

public final class TaskViewModel extends b2.f_2 {
    /**
     * Passes a TaskWorkerFactory, built from the three injected dependencies, to the inherited d
     * method.
     */
    public TaskViewModel(TaskManager manageTaskUseCase, Transcriber transcribeTaskTitleUseCase, TaskScheduler taskScheduler) {
        d(new TaskWorkerFactory(manageTaskUseCase, transcribeTaskTitleUseCase, taskScheduler));
    }
}
