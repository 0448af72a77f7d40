/*
 * Dagger factory for ScreenState. get pulls a ScreenStateObserver from the provider and wraps it
 * in a new ScreenState on every call, so instances never share an override flag. newScreenState
 * builds one directly from a given observer.
 */
package fp.oblanor.infrastructure.playservice;

import dagger.internal.Factory;

import oblanor.infrastructure.ScreenStateObserver;

import javax.inject.Provider;

public final class ScreenStateFactory implements Factory {
    private final Provider provider;

    public ScreenStateFactory(Provider provider) {
        this.provider = provider;
    }

    public static ScreenStateFactory create(Provider provider) {
        return new ScreenStateFactory(provider);
    }

    @Override
    public ScreenState get() {
        return newScreenState((ScreenStateObserver) provider.get());
    }

    public static ScreenState newScreenState(ScreenStateObserver screenStateObserver) {
        return new ScreenState(screenStateObserver);
    }
}
