/*
 * Provides the settings view model factory for Dagger by delegating construction to
 * SettingsFactoryProvider.
 */
package app.settings;

import app.viewmodel.LocationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsModule implements Factory {
    public static LocationViewModelFactory provideSettingsFactory(SettingsFactoryProvider factoryProvider, SettingsViewModel vm) {
        // The cast is unchecked at compile time. checkNotNullFromProvides throws if createFactory
        // returns null, so Dagger never injects a null factory.
        return (LocationViewModelFactory) Preconditions.checkNotNullFromProvides(factoryProvider.createFactory(vm));
    }
}
