package fp.oblanor.infrastructure.playservice;

import android.content.Context;

import f5.c_2;

import u6.a_2;

/**
 * Supplies a PlayServiceIntentFactory bound to whatever Context the wrapped provider returns.
 */
public final class PlayServiceIntentFactoryProvider implements c_2 {

    private final a_2 provider;

    public PlayServiceIntentFactoryProvider(a_2 provider) {
        this.provider = provider;
    }

    public static PlayServiceIntentFactoryProvider create(a_2 provider) {
        return new PlayServiceIntentFactoryProvider(provider);
    }

    @Override
    public PlayServiceIntentFactory get() {
        // Creates a new factory on every call. A non-Context value from the provider throws
        // ClassCastException.
        return createIntentFactory((Context) provider.get());
    }

    public static PlayServiceIntentFactory createIntentFactory(Context context) {
        return new PlayServiceIntentFactory(context);
    }
}
