/*
 * Injection factory that makes a new ManageLocationUseCase on every get(), using the repository
 * its provider supplies at that moment.
 */
package app.location;

import app.di.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ManageLocationUseCase on every get().
 */
public final class ManageLocationUseCaseProvider implements Factory {
    private final Provider locationRepositoryProvider;

    public ManageLocationUseCaseProvider(Provider locationRepositoryProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    public static ManageLocationUseCaseProvider create(Provider locationRepositoryProvider) {
        return new ManageLocationUseCaseProvider(locationRepositoryProvider);
    }

    @Override
    public ManageLocationUseCase get() {
        // The cast is needed because the provider is raw; any other bound type fails here.
        return new ManageLocationUseCase((LocationRepository) this.locationRepositoryProvider.get());
    }
}
