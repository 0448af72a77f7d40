package app.settings;

import app.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingsModule implements Factory {
    /**
     * Static provider that builds the factory from the given view model through factoryProvider on
     * every call.
     */
    public static ViewModelFactory provideSettingsFactory(SettingsFactoryProvider factoryProvider, SettingsViewModel vm) {
        return (ViewModelFactory) Preconditions.checkNotNullFromProvides(factoryProvider.createFactory(vm));
    }
}
