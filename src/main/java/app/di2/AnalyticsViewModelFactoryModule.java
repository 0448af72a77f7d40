/*
 * Static module method only: each call builds a new LocationViewModelFactory around the view model
 * passed in. The private constructor blocks instances.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import app.viewmodel.LocationViewModelFactory;

/**
 * Wraps the MainViewModel the graph built in a factory for the activity's view model provider.
 */
public final class AnalyticsViewModelFactoryModule {
    private AnalyticsViewModelFactoryModule() {
    }

    public static LocationViewModelFactory provideViewModelFactory(ViewModel viewModel) {
        return new LocationViewModelFactory(viewModel);
    }
}
