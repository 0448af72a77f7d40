/*
 * Dagger factory that looks up AlarmManager from the Context provider's value on each get(). The
 * system service is fetched every time, not cached here.
 */
package app.scheduling;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the system AlarmManager of the provided Context.
 */
public final class AlarmManagerProvider implements Factory {

    private final Provider contextProvider;

    public AlarmManagerProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AlarmManagerProvider create(Provider contextProvider) {
        return new AlarmManagerProvider(contextProvider);
    }

    @Override
    public AlarmManager get() {
        // The casts throw ClassCastException if the provider yields something that is not a
        // Context.
        return (AlarmManager) ((Context) contextProvider.get()).getSystemService(Context.ALARM_SERVICE);
    }
}
