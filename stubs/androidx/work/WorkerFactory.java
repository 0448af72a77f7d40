// Stand-in for androidx.work.WorkerFactory (createWorker gives null when it does not make that worker).
package androidx.work;

import android.content.Context;

public abstract class WorkerFactory {
    public WorkerFactory() {
    }

    public abstract ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters);
}
