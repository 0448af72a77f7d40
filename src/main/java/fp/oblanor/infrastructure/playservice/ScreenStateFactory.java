package fp.oblanor.infrastructure.playservice;

import f5.c_2;

import oblanor.infrastructure.ScreenStateObserver;

import u6.a_2;

/**
 * Each get() builds a new ScreenState with its own override flag, so an override set on one
 * instance is not seen by another.
 */
public final class ScreenStateFactory implements c_2 {
    private final a_2 provider;

    public ScreenStateFactory(a_2 provider) {
        this.provider = provider;
    }

    public static ScreenStateFactory create(a_2 provider) {
        return new ScreenStateFactory(provider);
    }

    @Override
    public ScreenState get() {
        ScreenState instance = newScreenState((ScreenStateObserver) provider.get());
        return instance;
    }

    public static ScreenState newScreenState(ScreenStateObserver screenStateObserver) {
        return new ScreenState(screenStateObserver);
    }
}
