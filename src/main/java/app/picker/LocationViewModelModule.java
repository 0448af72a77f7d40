/*
 * Builds a LocationsViewModel from a location use case, a UI-model mapper, a string provider and
 * the RecordStateHolder. Each dependency goes straight to the constructor in the order received,
 * and the abstract class only offers this static provider.
 */
package app.picker;

import dagger.internal.Factory;

import oblanor.infrastructure.ResourceStringProvider;

import app.location.ManageLocationUseCase;

public abstract class LocationViewModelModule implements Factory {

    public static LocationsViewModel provideLocationViewModel(ManageLocationUseCase locationUseCase,
                    LocationUiModelsMapper locationUiModelsMapper,
                    ResourceStringProvider stringsWrapper, RecordStateHolder selectedLocationBus) {
            return new LocationsViewModel(locationUseCase, locationUiModelsMapper, stringsWrapper,
                    selectedLocationBus);
    }
}
