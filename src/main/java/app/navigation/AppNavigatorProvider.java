/*
 * Injection factory that builds a new AppNavigator on every get(). Each instance takes the context
 * and scheduler factory the providers return at that call, so no two calls share a navigator.
 */
package app.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import scheduling.SchedulerFactory;

/**
 * Builds a new AppNavigator on every get().
 */
public final class AppNavigatorProvider implements Factory {
    private final Provider contextProvider;
    private final Provider schedulerFactoryProvider;

    public AppNavigatorProvider(Provider contextProvider, Provider schedulerFactoryProvider) {
        this.contextProvider = contextProvider;
        this.schedulerFactoryProvider = schedulerFactoryProvider;
    }

    public static AppNavigatorProvider create(Provider contextProvider, Provider schedulerFactoryProvider) {
        return new AppNavigatorProvider(contextProvider, schedulerFactoryProvider);
    }

    @Override
    public AppNavigator get() {
        // The casts are needed because raw providers return Object; a wrong binding fails here
        // with a ClassCastException.
        return new AppNavigator((Context) this.contextProvider.get(), (SchedulerFactory) this.schedulerFactoryProvider.get());
    }
}
