package app.di2;

import android.app.Application;

import d5.b_2;

/**
 * The application graph; it injects App and hands out the injectors of the activities, services
 * and receivers.
 */
public interface AppComponent extends b_2 {
    interface Builder {
        Builder setApplication(Application application);

        AppComponent build();
    }
}
