// Stand-in for androidx.work.WorkRequest: which worker class to run, with what input.
package androidx.work;

import java.util.UUID;

/**
 * Unlike the real class, it holds no tags or constraints.
 */
public abstract class WorkRequest {
    final UUID id = UUID.randomUUID();
    final Class<? extends ListenableWorker> workerClass;
    final Data inputData;

    WorkRequest(Class<? extends ListenableWorker> workerClass, Data inputData) {
        this.workerClass = workerClass;
        this.inputData = inputData;
    }

    public UUID getId() {
        return id;
    }
}
