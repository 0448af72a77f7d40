package app.settings;

import app.viewmodel.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFactoryProvider {
    /**
     * Wraps the given view model in a new factory. A null vm throws before construction.
     */
    public final ViewModelFactory createFactory(SettingsViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");

        return new ViewModelFactory(vm);
    }
}
