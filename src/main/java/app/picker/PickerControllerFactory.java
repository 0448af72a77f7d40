package app.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.util.FragmentPickerController;

/**
 * A provider-backed factory. Each get() takes the RecordFragment from the provider and builds a
 * new controller.
 */
public final class PickerControllerFactory implements Factory {
    private final Provider provider;


    public PickerControllerFactory(Provider provider) {
        this.provider = provider;
    }

    public static PickerControllerFactory create(Provider provider) {
        return new PickerControllerFactory(provider);
    }

    public static FragmentPickerController provideController(RecordFragment fragment) {
        return (FragmentPickerController) Preconditions.checkNotNullFromProvides(PickerFragmentProviders.INSTANCE.provideController(fragment));
    }

    public FragmentPickerController get() {
        // The provider must yield a RecordFragment, or the cast throws ClassCastException.
        return provideController((RecordFragment) this.provider.get());
    }
}
