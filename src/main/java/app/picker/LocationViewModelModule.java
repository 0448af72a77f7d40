package app.picker;

import f5.c_2;

import oblanor.infrastructure.ResourceStringProvider;

import app.location.ManageLocationUseCase;

public abstract class LocationViewModelModule implements c_2 {

    /**
     * Location changes reach RecordViewModel only if both view models get the same
     * RecordStateHolder. RecordStateHolderProvider.get builds a new one on every call.
     */
    public static LocationsViewModel provideLocationViewModel(ManageLocationUseCase locationUseCase,
                    LocationUiModelsMapper locationUiModelsMapper,
                    ResourceStringProvider stringsWrapper, RecordStateHolder selectedLocationBus) {
            return new LocationsViewModel(locationUseCase, locationUiModelsMapper, stringsWrapper,
                    selectedLocationBus);
    }
}
