/*
 * Injection factory that constructs a new ThemeSettingsObserver for each get(), pulling the
 * settings presenter and the context from their providers at that moment. Nothing is started here,
 * so the caller still has to call start().
 */
package app.main;

import android.content.Context;

import app.settings.SettingsPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ThemeSettingsObserver on every get().
 */
public final class ThemeSettingsObserverProvider implements Factory {
    private final Provider settingsPresenterProvider;
    private final Provider contextProvider;

    public ThemeSettingsObserverProvider(Provider settingsPresenterProvider, Provider contextProvider) {
        this.settingsPresenterProvider = settingsPresenterProvider;
        this.contextProvider = contextProvider;
    }

    public static ThemeSettingsObserverProvider create(Provider settingsPresenterProvider, Provider contextProvider) {
        return new ThemeSettingsObserverProvider(settingsPresenterProvider, contextProvider);
    }

    @Override
    public ThemeSettingsObserver get() {
        // Both raw provider values are cast; a binding of the wrong type fails here with a
        // ClassCastException.
        return new ThemeSettingsObserver((SettingsPresenter) this.settingsPresenterProvider.get(), (Context) this.contextProvider.get());
    }
}
