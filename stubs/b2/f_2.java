// Stand-in for androidx.work.DelegatingWorkerFactory (obfuscated name b2.f_2; d = addFactory): asks its factories in order.
package b2;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class f_2 extends D_2 {
    private final List<D_2> factories = new CopyOnWriteArrayList<>();

    /** addFactory. */
    public final void d(D_2 factory) {
        factories.add(factory);
    }

    @Override
    public final androidx.work.c_2 a(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        for (D_2 factory : factories) {
            androidx.work.c_2 worker = factory.a(appContext, workerClassName, workerParameters);
            if (worker != null) {
                return worker;
            }
        }
        return null;
    }
}
