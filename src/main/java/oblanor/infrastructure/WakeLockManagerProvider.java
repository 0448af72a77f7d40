package oblanor.infrastructure;

import android.content.Context;

import f5.c_2;

import u6.a_2;

/**
 * Supplies a WakeLockManager bound to whatever Context the wrapped provider returns.
 */
public final class WakeLockManagerProvider implements c_2 {

    private final a_2 provider;

    public WakeLockManagerProvider(a_2 provider) {
        this.provider = provider;
    }

    public static WakeLockManagerProvider create(a_2 provider) {
        return new WakeLockManagerProvider(provider);
    }

    @Override
    public WakeLockManager get() {
        // Creates a new manager on every call. A non-Context value from the provider throws
        // ClassCastException.
        return createWakeLockManager((Context) provider.get());
    }

    public static WakeLockManager createWakeLockManager(Context context) {
        return new WakeLockManager(context);
    }
}
