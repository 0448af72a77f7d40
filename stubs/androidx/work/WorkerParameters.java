// Stand-in for androidx.work.WorkerParameters.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;

    WorkerParameters(UUID id, Data inputData) {
        this.id = id;
        this.inputData = inputData;
    }

    public Data getInputData() {
        return inputData;
    }

    /**
     * This is package-private here, while the real getId is public.
     */
    UUID getId() {
        return id;
    }
}
