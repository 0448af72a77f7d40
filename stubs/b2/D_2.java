// Stand-in for androidx.work.WorkerFactory (obfuscated name b2.D_2; a = createWorker, null when it does not make that worker).
package b2;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class D_2 {
    public D_2() {
    }

    /** createWorker. */
    public abstract androidx.work.c_2 a(Context appContext, String workerClassName, WorkerParameters workerParameters);
}
