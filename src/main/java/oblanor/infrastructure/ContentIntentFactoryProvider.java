package oblanor.infrastructure;

import android.content.Context;

import f5.c_2;

import u6.a_2;

/**
 * Supplies a ContentIntentFactory bound to whatever Context the wrapped provider returns.
 */
public final class ContentIntentFactoryProvider implements c_2 {

    private final a_2 provider;

    public ContentIntentFactoryProvider(a_2 provider) {
        this.provider = provider;
    }

    public static ContentIntentFactoryProvider create(a_2 provider) {
        return new ContentIntentFactoryProvider(provider);
    }

    @Override
    public NotificationIntentFactory get() {
        // Creates a new factory on every call. A non-Context value from the provider throws
        // ClassCastException here.
        return createContentIntentFactory((Context) provider.get());
    }

    public static NotificationIntentFactory createContentIntentFactory(Context context) {
        return new NotificationIntentFactory(context);
    }
}
