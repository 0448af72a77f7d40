package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

final class AssetLoader extends ZoneRulesInitializer {
    private final Context context;
    private final String assetName;

    AssetLoader(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    protected void initializeProviders() {
        // Starts as null so the finally block closes only a stream that open() actually returned.
        InputStream inputStream = null;
        TzdbZoneRulesProvider asset;
        try {
            inputStream = context.getAssets().open(assetName);
            asset = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException exception) {
            // A missing or unreadable asset is fatal, rethrown unchecked with the asset name.
            throw new IllegalStateException(assetName + " missing from assets", exception);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Runs only after the stream has been closed.
        ZoneRulesProvider.registerProvider(asset);
    }
}
