/*
 * Wraps a settings view model in a LocationViewModelFactory, after rejecting a null view model
 * argument.
 */
package app.settings;

import app.viewmodel.LocationViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFactoryProvider {
    public final LocationViewModelFactory createFactory(SettingsViewModel vm) {
        // Throws before any factory is built, so a null view model never reaches
        // LocationViewModelFactory.
        Intrinsics.checkNotNullParameter(vm, "vm");

        return new LocationViewModelFactory(vm);
    }
}
