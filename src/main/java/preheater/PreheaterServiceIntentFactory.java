/*
 * Creates an explicit Intent that names LocationPreHeaterService, bound to the Context given at
 * construction.
 */
package preheater;

import android.content.Context;
import android.content.Intent;

import fp.oblanor.infrastructure.locationpreheater.LocationPreHeaterService;

/**
 * Builds the intent that starts the location pre-heat service.
 */
public final class PreheaterServiceIntentFactory {
    private final Context context;

    public PreheaterServiceIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * A new Intent on every call, with no action and no extras.
     */
    public final Intent createIntent() {
        return new Intent(this.context, LocationPreHeaterService.class);
    }
}
