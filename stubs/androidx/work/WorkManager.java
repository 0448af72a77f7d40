// Stand-in for androidx.work.WorkManager: runs enqueued requests one after another on a background thread, creating each worker through the configured WorkerFactory.
package androidx.work;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkManager {
    private static final String TAG = "WorkManager";
    private static WorkManager instance;

    private final Context appContext;
    private final WorkerFactory workerFactory;
    /**
     * One daemon thread runs requests in order; the real WorkManager stores work in a database and
     * runs it on a pool of threads.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WorkManager");
        t.setDaemon(true);
        return t;
    });

    private WorkManager(Context appContext, Configuration configuration) {
        this.appContext = appContext;
        this.workerFactory = configuration == null ? null : configuration.workerFactory;
    }

    /** The configuration comes from the Application when it implements Configuration.Provider. */
    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // One per application: a new application (each Robolectric test has its own) gets its own.
        if (instance == null || instance.appContext != app) {
            Configuration configuration = app instanceof Configuration.Provider ? ((Configuration.Provider) app).getWorkManagerConfiguration() : null;
            instance = new WorkManager(app, configuration);
        }
        return instance;
    }

    public void enqueue(WorkRequest request) {
        executor.execute(() -> run(request));
    }

    private void run(WorkRequest request) {
        String className = request.workerClass.getName();
        WorkerParameters params = new WorkerParameters(request.id, request.inputData);
        try {
            ListenableWorker worker = workerFactory == null ? null : workerFactory.createWorker(appContext, className, params);
            if (worker == null) {
                // As the real default factory: the (Context, WorkerParameters) constructor.
                worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, params);
            }
            ListenableWorker.Result result = worker.runWork();
            Log.i(TAG, "Worker result " + result + " for " + className);
        } catch (Throwable t) {
            // A thrown exception is only logged here, while the real WorkManager marks the work as
            // failed.
            Log.e(TAG, "Work " + className + " failed", t);
        }
    }
}
