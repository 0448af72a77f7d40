// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (Companion.get() gives the owner). CREATED from the start;
// STARTED/RESUMED while any activity is; paused and stopped 700 ms after the last activity pauses/stops. Driven by
// the application's activity callbacks.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final Companion Companion = new Companion();
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Application attached;
    private int started;
    private int resumed;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private final Runnable delayed = () -> {
        if (resumed == 0 && !pauseSent) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (started == 0 && pauseSent && !stopSent) {
            stopSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    };

    private ProcessLifecycleOwner() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Here get() also attaches the owner to the current application, while the library
         * attaches it once at app startup through its own initializer.
         */
        public LifecycleOwner get() {
            INSTANCE.attachToCurrentApplication();
            return INSTANCE;
        }
    }

    /** Hooks the owner to the application's activity callbacks. */
    public static void init(Context context) {
        // This is public here, while the library's init is not public API and is called only by
        // its startup initializer.
        INSTANCE.attach((Application) context.getApplicationContext());
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    private void attachToCurrentApplication() {
        Application app = android.app.ActivityThread.currentApplication();
        if (app != null) {
            attach(app);
        }
    }

    /** Once per application (a test run may create several in one process). */
    private synchronized void attach(Application app) {
        if (attached == app || app == null) {
            return;
        }
        attached = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
                if (started == 1 && stopSent) {
                    stopSent = false;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed++;
                if (resumed == 1) {
                    if (pauseSent) {
                        pauseSent = false;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    } else {
                        handler.removeCallbacks(delayed);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                resumed--;
                if (resumed == 0) {
                    handler.postDelayed(delayed, 700);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                if (started == 0 && pauseSent) {
                    stopSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
