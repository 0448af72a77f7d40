// Stand-in for com.jakewharton.threetenabp.AndroidThreeTen, over the real threetenbp zone classes.
package com.jakewharton.threetenabp;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class AndroidThreeTen {
    static final String TZDB_ASSET = "org/threeten/bp/TZDB.dat";
    private static final AtomicBoolean initialized = new AtomicBoolean();

    private AndroidThreeTen() {
    }

    /**
     * The zone rules are read, when first needed, from the app's asset TZDB_ASSET,
     * or from threetenbp's own copy on the class path when the app has no such asset. Later calls,
     * and a call after zone rules were already loaded, change nothing.
     */
    public static void init(Context context) {
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        // The real AndroidThreeTen lets setInitializer's IllegalStateException escape when zone
        // rules are already loaded; here it is swallowed.
        try {
            ZoneRulesInitializer.setInitializer(new AssetsInitializer(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context));
        } catch (IllegalStateException alreadyInitialized) {
            // Zone rules were loaded before init (threetenbp's default provider): keep those.
        }
    }

    private static final class AssetsInitializer extends ZoneRulesInitializer {
        private final Context context;

        AssetsInitializer(Context context) {
            this.context = context;
        }

        @Override
        protected void initializeProviders() {
            TzdbZoneRulesProvider provider;
            try (InputStream stream = context.getAssets().open(TZDB_ASSET)) {
                provider = new TzdbZoneRulesProvider(stream);
            } catch (IOException noAsset) {
                // A missing asset falls back to threetenbp's class-path data here, where the real
                // library throws IllegalStateException.
                provider = new TzdbZoneRulesProvider();
            }
            ZoneRulesProvider.registerProvider(provider);
        }
    }
}
