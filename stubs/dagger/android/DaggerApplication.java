// Stand-in for dagger.android.DaggerApplication: in onCreate the application injector (applicationInjector())
// injects the application, which receives the DispatchingAndroidInjector that activities, services and receivers
// are injected through.
package dagger.android;

import android.app.Application;

public abstract class DaggerApplication extends Application implements HasAndroidInjector {
    volatile DispatchingAndroidInjector<Object> androidInjector;
    private volatile boolean needToInject = true;

    protected abstract AndroidInjector<? extends DaggerApplication> applicationInjector();

    @Override
    public void onCreate() {
        super.onCreate();
        injectIfNecessary();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        injectIfNecessary();
        return androidInjector;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void injectIfNecessary() {
        if (needToInject) {
            synchronized (this) {
                if (needToInject) {
                    AndroidInjector injector = applicationInjector();
                    injector.inject(this);
                    if (needToInject) {
                        throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication");
                    }
                }
            }
        }
    }

    /**
     * The library fills androidInjector by field injection and then calls a setInjected with no
     * argument; here one call does both.
     */
    void setInjected(DispatchingAndroidInjector<Object> injector) {
        androidInjector = injector;
        needToInject = false;
    }
}
