package app.di2;

import androidx.lifecycle.ViewModel;

import app.viewmodel.ViewModelFactory;

/**
 * Wraps the RecordViewModel the graph built in a factory for the activity's view model provider.
 */
public final class RecordViewModelFactoryModule {
    private RecordViewModelFactoryModule() {
    }

    public static ViewModelFactory provideViewModelFactory(ViewModel viewModel) {
        return new ViewModelFactory(viewModel);
    }
}
