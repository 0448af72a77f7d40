// Stand-in for androidx.work.Worker (p = doWork), run by WorkManager on its background thread.
package androidx.work;

import android.content.Context;

public abstract class Worker extends c_2 {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /** doWork. */
    public abstract c_2.a_2 p();

    @Override
    final c_2.a_2 runWork() {
        return p();
    }
}
