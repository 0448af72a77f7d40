package oblanor.infrastructure;

import scheduling.TaskScheduler;
import app.tasks.TaskManager;
import app.transcription.Transcriber;
import androidx.work.DelegatingWorkerFactory;

public final class TaskViewModel extends DelegatingWorkerFactory {
    /**
     * Passes a TaskWorkerFactory, built from the three injected dependencies, to the inherited
     * addFactory method.
     */
    public TaskViewModel(TaskManager manageTaskUseCase, Transcriber transcribeTaskTitleUseCase, TaskScheduler taskScheduler) {
        addFactory(new TaskWorkerFactory(manageTaskUseCase, transcribeTaskTitleUseCase, taskScheduler));
    }
}
