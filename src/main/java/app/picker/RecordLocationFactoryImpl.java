/*
 * Implements RecordLocationFactory by delegating to a RecordLocationFactoryModule, which supplies
 * the permission requester. createRecordLocation wraps one instance in a Dagger InstanceFactory,
 * so each get returns that same factory.
 */
package app.picker;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.binding.RecordScreenBinding;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RecordLocationFactoryImpl implements RecordLocationFactory {

    private final RecordLocationFactoryModule factory;

    RecordLocationFactoryImpl(RecordLocationFactoryModule factory) {
        this.factory = factory;
    }

    public static Provider createRecordLocation(RecordLocationFactoryModule factory) {
            return InstanceFactory.create(new RecordLocationFactoryImpl(factory));
    }

    @Override
    public RecordLocationController create(RecordViewModel recordViewModel,
            RecordScreenBinding binding, LocationsViewModel locationViewModel,
            FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        // Arguments are reordered here: the interface takes binding before lifecycleOwner, while
        // the module expects lifecycleOwner second and binding third.
        return factory.createController(recordViewModel, lifecycleOwner, binding, locationViewModel,
                fragmentManager);
    }
}
