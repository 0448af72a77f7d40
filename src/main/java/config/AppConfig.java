/*
 * Holds the app's fixed tuning values as instance getters that return constants; nothing is read
 * from storage, so every instance gives the same values.
 */
package config;

/**
 * The app's configuration values, fixed defaults.
 */
public final class AppConfig {

    /**
     * Distance in meters under which a task with a location counts as near.
     */
    public final double getPlayDistanceThreshold() {
        return 200.0;
    }

    /**
     * Location readings less accurate than this many meters are dropped.
     */
    public final long getLocationAccuracyThreshold() {
        return 100L;
    }

    /**
     * 1 picks the on-device transcription engine, any other value the cloud one.
     */
    public final long getEngineType() {
        return 1L;
    }

    public final boolean isTranscriptionEnabled() {
        return true;
    }

    /**
     * Scroll friction of the time picker wheels.
     */
    public final float getFriction() {
        return 0.03F;
    }

    /**
     * Whether settings offer the battery optimisation option.
     */
    public final boolean isBatteryOptimisationOptionEnabled() {
        return true;
    }

    /**
     * How long before a task's time the play service starts tracking it.
     */
    public final long getTrackingLeadMillis() {
        // 20 × 60 × 1000 = 1,200,000 ms, which is 20 minutes.
        return 20 * 60 * 1000L;
    }

    /**
     * How long before the time of a task with a location its location is preheated.
     */
    public final long getPreheatLeadMillis() {
        // 2 × 60 × 1000 = 120,000 ms, which is 2 minutes; the long literal 1000L makes the product
        // a long.
        return 2 * 60 * 1000L;
    }

    /**
     * The page the settings' source link opens: the app's own store page.
     */
    public final String getStorePageUrl() {
        return "https://play.google.com/store/apps/details?id=fp.oblanor";
    }
}
