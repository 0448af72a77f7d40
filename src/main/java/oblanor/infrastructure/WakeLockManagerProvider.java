/*
 * Dagger factory that makes a new WakeLockManager on every get, around the Context from the
 * wrapped provider; LocationPreHeaterService and PlayService each take that type.
 */
package oblanor.infrastructure;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WakeLockManagerProvider implements Factory {

    private final Provider provider;

    public WakeLockManagerProvider(Provider provider) {
        this.provider = provider;
    }

    public static WakeLockManagerProvider create(Provider provider) {
        return new WakeLockManagerProvider(provider);
    }

    @Override
    public WakeLockManager get() {
        // The Context is fetched at get time and cast without a check.
        return createWakeLockManager((Context) provider.get());
    }

    public static WakeLockManager createWakeLockManager(Context context) {
        return new WakeLockManager(context);
    }
}
