/*
 * Holds two storage key names built once, when the class loads, from the current process name, so
 * separate processes of the app get separate keys. Both keys share one prefix and differ only in
 * their suffix.
 */
package app.session;

import android.util.Base64;

import kotlin.text.StringsKt;

public final class SessionKeys {
    public static final SessionKeys INSTANCE = new SessionKeys();
    /**
     * URL-safe, and with NO_WRAP the encoded name has no line breaks.
     */
    private static final String encodedProcessName = Base64.encodeToString(StringsKt.encodeToByteArray(ProcessLookup.INSTANCE.getCurrentProcessName()), Base64.URL_SAFE | Base64.NO_WRAP);
    /**
     * The encoded name sits between a fixed prefix and the _data or _settings suffix, and the
     * value stays fixed for the life of the process.
     */
    private static final String sessionDataKey = "firebase_session_" + encodedProcessName + "_data";
    private static final String sessionSettingsKey = "firebase_session_" + encodedProcessName + "_settings";

    private SessionKeys() {
    }

    public final String getSessionDataKey() {
        return sessionDataKey;
    }

    public final String getSessionSettingsKey() {
        return sessionSettingsKey;
    }
}
