package oblanor.infrastructure;

import scheduling.TaskScheduler;
import tasks.ManageTaskUseCase;
import transcription.TranscribeTaskTitleUseCase;

public final class TaskViewModel extends b2.f_2 {
    /**
     * Passes a TaskWorkerFactory, built from the three injected dependencies, to the inherited d
     * method.
     */
    public TaskViewModel(ManageTaskUseCase manageTaskUseCase, TranscribeTaskTitleUseCase transcribeTaskTitleUseCase, TaskScheduler taskScheduler) {
        d(new TaskWorkerFactory(manageTaskUseCase, transcribeTaskTitleUseCase, taskScheduler));
    }
}
