package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import p7.c_2;
import p7.h_2;
import p7.i_2;

final class AssetLoader extends h_2 {
    private final Context context;
    private final String assetName;

    AssetLoader(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    protected void b() {
        // Starts as null so the finally block closes only a stream that open() actually returned.
        InputStream inputStream = null;
        c_2 asset;
        try {
            inputStream = context.getAssets().open(assetName);
            asset = new c_2(inputStream);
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
        i_2.e(asset);
    }
}
