/*
 * Supplies AppNotificationManager instances through the dependency-injection Factory interface,
 * resolving the Context from the held provider at each call rather than at construction.
 */
package app.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AppNotificationManager on every get().
 */
public final class NotificationManagerProvider implements Factory {
    private final Provider contextProvider;

    public NotificationManagerProvider(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationManagerProvider create(Provider contextProvider) {
        return new NotificationManagerProvider(contextProvider);
    }

    @Override
    public AppNotificationManager get() {
        // The raw Provider returns Object, so the cast fails at runtime if it supplies anything
        // other than a Context.
        return new AppNotificationManager((Context) this.contextProvider.get());
    }
}
