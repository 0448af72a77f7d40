/*
 * Dagger factory that reads the SettingsPrefs provider on each get() and wraps the value in a new
 * SettingsPresenter. This factory never hands out the same presenter twice.
 */
package app.settings;

import app.di.SettingsPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SettingsPresenter on every get().
 */
public final class SettingsPresenterProvider implements Factory {
    private final Provider settingsPrefsProvider;

    public SettingsPresenterProvider(Provider settingsPrefsProvider) {
        this.settingsPrefsProvider = settingsPrefsProvider;
    }

    public static SettingsPresenterProvider create(Provider settingsPrefsProvider) {
        return new SettingsPresenterProvider(settingsPrefsProvider);
    }

    @Override
    public SettingsPresenter get() {
        // Throws ClassCastException if the provider yields something other than SettingsPrefs.
        return new SettingsPresenter((SettingsPrefs) this.settingsPrefsProvider.get());
    }
}
