// Stand-in for androidx.work.ListenableWorker (obfuscated name androidx.work.c_2) and its Result (c_2.a_2, c = success).
package androidx.work;

import android.content.Context;

public abstract class c_2 {
    private final Context appContext;
    private final WorkerParameters params;

    public c_2(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    Context appContext() {
        return appContext;
    }

    WorkerParameters params() {
        return params;
    }

    /** Does the work on the calling (background) thread. */
    abstract a_2 runWork();

    public abstract static class a_2 {
        a_2() {
        }

        /** success. */
        public static a_2 c() {
            return new Success();
        }

        static final class Success extends a_2 {
            @Override
            public String toString() {
                return "Success";
            }
        }
    }
}
