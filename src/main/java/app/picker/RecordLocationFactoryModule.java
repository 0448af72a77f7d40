/*
 * Builds RecordLocationController instances. The static method takes every dependency, and the
 * instance method fills in the FragmentPickerController by asking the held Provider once for each
 * controller.
 */
package app.picker;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.binding.RecordScreenBinding;
import app.util.FragmentPickerController;
import javax.inject.Provider;

public final class RecordLocationFactoryModule {

    /**
     * Untyped Provider. Its get result is cast to FragmentPickerController, so a provider of any
     * other type fails with ClassCastException when a controller is created.
     */
    private final Provider provider;

    public RecordLocationFactoryModule(Provider provider) {
        this.provider = provider;
    }

    public static RecordLocationFactoryModule create(Provider provider) {
        return new RecordLocationFactoryModule(provider);
    }

    /**
     * The only place in this module that calls the controller constructor. The instance overload
     * funnels into it.
     */
    public static RecordLocationController
    createController(RecordViewModel recordViewModel, LifecycleOwner lifecycleOwner,
                     RecordScreenBinding binding, LocationsViewModel locationViewModel,
                     FragmentManager fragmentManager, FragmentPickerController locationPermissionRequester) {
        return new RecordLocationController(recordViewModel, lifecycleOwner, binding, locationViewModel,
                fragmentManager, locationPermissionRequester);
    }

    public RecordLocationController
    createController(RecordViewModel recordViewModel, LifecycleOwner lifecycleOwner,
                     RecordScreenBinding binding, LocationsViewModel locationViewModel,
                     FragmentManager fragmentManager) {
        // provider.get runs on every creation, so whether controllers share a requester depends on
        // how the provider is scoped.
        return createController(recordViewModel, lifecycleOwner, binding, locationViewModel, fragmentManager,
                (FragmentPickerController) provider.get());
    }
}
