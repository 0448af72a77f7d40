package app.picker;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.binding.RecordScreenBinding;

/**
 * Adapts RecordLocationFactory to RecordLocationFactoryModule.
 */
public final class RecordLocationFactoryImpl implements RecordLocationFactory {

    private final RecordLocationFactoryModule factory;

    RecordLocationFactoryImpl(RecordLocationFactoryModule factory) {
        this.factory = factory;
    }

    public static u6.a_2 createRecordLocation(RecordLocationFactoryModule factory) {
            return f5.d_2.a(new RecordLocationFactoryImpl(factory));
    }

    @Override
    public RecordLocationController create(RecordViewModel recordViewModel,
            RecordScreenBinding binding, LocationsViewModel locationViewModel,
            FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        // Argument order changes here: lifecycleOwner moves to second place to match
        // createController.
        return factory.createController(recordViewModel, lifecycleOwner, binding, locationViewModel,
                fragmentManager);
    }
}
