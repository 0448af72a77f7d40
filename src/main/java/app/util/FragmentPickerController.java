/*
 * Wraps a RecordFragment's checks and requests for fine and background location; each check reads
 * the current grant state, and each request asks for one permission under the caller's request
 * code.
 */
package app.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.picker.RecordFragment;

/**
 * Checks and requests the location permissions for the main screen's fragment; the results come
 * back through the fragment's permission callback.
 */
public final class FragmentPickerController {

    private final RecordFragment fragment;

    public FragmentPickerController(RecordFragment fragment) {
        this.fragment = fragment;
    }

    public final boolean hasLocationPermission() {
        // requireContext throws while the fragment is not attached, so these checks belong to its
        // attached lifetime.
        return ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean hasBackgroundLocationPermission() {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestLocationPermission(int requestCode) {
        // The request code comes back unchanged in the fragment's result callback, which is how
        // callers tell the two requests apart.
        fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }

    public final void requestBackgroundLocationPermission(int requestCode) {
        fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, requestCode);
    }
}
