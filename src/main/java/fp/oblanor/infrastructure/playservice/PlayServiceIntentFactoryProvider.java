/*
 * Dagger factory that builds a new PlayServiceIntentFactory on every get, around the Context its
 * wrapped provider returns.
 */
package fp.oblanor.infrastructure.playservice;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayServiceIntentFactoryProvider implements Factory {

    private final Provider provider;

    public PlayServiceIntentFactoryProvider(Provider provider) {
        this.provider = provider;
    }

    public static PlayServiceIntentFactoryProvider create(Provider provider) {
        return new PlayServiceIntentFactoryProvider(provider);
    }

    @Override
    public PlayServiceIntentFactory get() {
        // The Context is fetched at get time and cast without a check, so a provider that yields
        // anything else throws ClassCastException.
        return createIntentFactory((Context) provider.get());
    }

    public static PlayServiceIntentFactory createIntentFactory(Context context) {
        return new PlayServiceIntentFactory(context);
    }
}
