/*
 * Reads session settings from the application's manifest meta-data and returns null for any key
 * that is absent, so callers can tell an unset value from a set one. The Bundle is loaded once in
 * the constructor, and each getter checks containsKey before reading.
 */
package sessionconfig;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.coroutines.Continuation;

public final class ManifestConfigs implements SessionConfigProvider {
    /**
     * Never null: an application with no meta-data gets Bundle.EMPTY, and on it every getter
     * returns null.
     */
    private final Bundle metadata;
    private static final ManifestConfigs.Companion companion = new ManifestConfigs.Companion(null);


    @Override
    public Boolean getSessionEnabled() {
        // containsKey is checked first because getBoolean returns false for a missing key, which
        // would hide the unset case.
        return metadata.containsKey("firebase_sessions_enabled") ? metadata.getBoolean("firebase_sessions_enabled") : null;
    }

    @Override
    public Double getSamplingRate() {
        // Same check, since getDouble alone would give 0.0 for a missing key.
        return metadata.containsKey("firebase_sessions_sampling_rate") ? metadata.getDouble("firebase_sessions_sampling_rate") : null;
    }

    @Override
    public Object collectSessions(Continuation continuation) {
        // Uses the shared default, which does no work and returns Unit.INSTANCE, because the
        // meta-data is already loaded.
        return SessionConfigProvider.Defaults.collectSessions(this, continuation);
    }

    @Override
    public T6.a_2 getRestartTimeout() {
        T6.a_2 duration = null;
        if (metadata.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read as whole seconds; for example 1800 becomes a 30-minute duration
            // before it is passed to T6.a_2.g.
            int seconds = metadata.getInt("firebase_sessions_sessions_restart_timeout");
            duration = T6.a_2.g(DurationKt.toDuration(seconds, DurationUnit.SECONDS));
        }

        return duration;
    }

    public ManifestConfigs(Context context) {
        super();
        // Any failure, including the checked NameNotFoundException from getApplicationInfo, is
        // rethrown unchanged through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData == null) {
                metaData = Bundle.EMPTY;
            }
            metadata = metaData;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
