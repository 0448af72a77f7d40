/*
 * Dagger factory that makes a new ResourceStringProvider on every get; NotificationFactory reads
 * its untitled-task fallback and action labels from that type.
 */
package oblanor.infrastructure;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a ResourceStringProvider bound to whatever Context the wrapped provider returns.
 */
public final class StringsWrapperProvider implements Factory {

    private final Provider provider;

    public StringsWrapperProvider(Provider provider) {
        this.provider = provider;
    }

    public static StringsWrapperProvider create(Provider provider) {
        return new StringsWrapperProvider(provider);
    }

    @Override
    public ResourceStringProvider get() {
        // The Context is requested anew on each call and cast without a check.
        return createStringsWrapper((Context) provider.get());
    }

    public static ResourceStringProvider createStringsWrapper(Context context) {
        return new ResourceStringProvider(context);
    }
}
