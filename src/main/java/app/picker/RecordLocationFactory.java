/*
 * Creates a RecordLocationController from the screen's view models, binding, FragmentManager and
 * LifecycleOwner. The permission requester is left to the implementation.
 */
package app.picker;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.binding.RecordScreenBinding;

public interface RecordLocationFactory {
    RecordLocationController create(RecordViewModel recordViewModel, RecordScreenBinding binding,
            LocationsViewModel locationViewModel, FragmentManager fragmentManager,
            LifecycleOwner lifecycleOwner);
}
