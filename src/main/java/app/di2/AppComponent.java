/*
 * Its Builder takes the Application and returns itself for chaining; build then yields the
 * component.
 */
package app.di2;

import android.app.Application;

import dagger.android.AndroidInjector;

/**
 * The application graph; it injects App and hands out the injectors of the activities, services
 * and receivers.
 */
public interface AppComponent extends AndroidInjector {
    interface Builder {
        Builder setApplication(Application application);

        AppComponent build();
    }
}
