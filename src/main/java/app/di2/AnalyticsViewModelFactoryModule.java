package app.di2;

import androidx.lifecycle.ViewModel;

import app.viewmodel.ViewModelFactory;

/**
 * Wraps the MainViewModel the graph built in a factory for the activity's view model provider.
 */
public final class AnalyticsViewModelFactoryModule {
    private AnalyticsViewModelFactoryModule() {
    }

    public static ViewModelFactory provideViewModelFactory(ViewModel viewModel) {
        return new ViewModelFactory(viewModel);
    }
}
