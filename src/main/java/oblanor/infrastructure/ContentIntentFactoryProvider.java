/*
 * Dagger factory that makes a new NotificationIntentFactory on each get call; NotificationFactory
 * uses that type for its main and alarm PendingIntents.
 */
package oblanor.infrastructure;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a NotificationIntentFactory bound to whatever Context the wrapped provider returns.
 */
public final class ContentIntentFactoryProvider implements Factory {

    private final Provider provider;

    public ContentIntentFactoryProvider(Provider provider) {
        this.provider = provider;
    }

    public static ContentIntentFactoryProvider create(Provider provider) {
        return new ContentIntentFactoryProvider(provider);
    }

    @Override
    public NotificationIntentFactory get() {
        // The Context is requested from the wrapped provider on every call and cast without a
        // check.
        return createContentIntentFactory((Context) provider.get());
    }

    public static NotificationIntentFactory createContentIntentFactory(Context context) {
        return new NotificationIntentFactory(context);
    }
}
