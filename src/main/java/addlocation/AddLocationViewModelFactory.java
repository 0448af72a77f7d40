package addlocation;

import di.ViewModelFactory;

import oblanor.infrastructure.LocationProvider;

import usecase.ManageLocationUseCase;

public abstract class AddLocationViewModelFactory implements ViewModelFactory {

    /**
     * Builds a new view model on every call. The factory itself holds no state.
     */
    public static AddLocationViewModel create(LocationProvider locationProvider,
                                              ManageLocationUseCase manageLocationUseCase) {
        return new AddLocationViewModel(locationProvider,
                manageLocationUseCase);
    }
}
