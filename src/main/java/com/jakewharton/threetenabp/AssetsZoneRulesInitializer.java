/*
 * A threetenbp ZoneRulesInitializer that loads time-zone rules from an asset file:
 * initializeProviders opens the asset, builds a TzdbZoneRulesProvider from it, closes the stream
 * and then registers the provider.
 */
package com.jakewharton.threetenabp;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

final class AssetsZoneRulesInitializer extends ZoneRulesInitializer {
    private final Context context;
    private final String assetPath;

    AssetsZoneRulesInitializer(Context context, String assetPath) {
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    protected void initializeProviders() {
        // Starts as null so the finally block closes only a stream that open() actually returned.
        InputStream inputStream = null;
        TzdbZoneRulesProvider provider;
        try {
            inputStream = context.getAssets().open(assetPath);
            // The provider reads the whole stream in its constructor, which is why the stream can
            // be closed before the provider is registered.
            provider = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException exception) {
            // A missing or unreadable asset is fatal, rethrown unchecked with the asset path.
            throw new IllegalStateException(assetPath + " missing from assets", exception);
        } finally {
            if (inputStream != null) {
                try {
                    // A failure to close is ignored, since the rules have already been read by
                    // then.
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Runs only after the stream has been closed.
        ZoneRulesProvider.registerProvider(provider);
    }
}
