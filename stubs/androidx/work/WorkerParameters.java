// Stand-in for androidx.work.WorkerParameters (d = getInputData).
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;

    WorkerParameters(UUID id, Data inputData) {
        this.id = id;
        this.inputData = inputData;
    }

    /** getInputData. */
    public Data d() {
        return inputData;
    }

    UUID getId() {
        return id;
    }
}
