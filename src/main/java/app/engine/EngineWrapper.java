package app.engine;

import android.content.Context;

import engine.TranscriptionEngine;

/**
 * The app's one transcription engine (on the device or in the cloud, as the app config chose)
 * together with the application context it works in; the recording use case holds it.
 */
public final class EngineWrapper {
    private final Context context;
    private final TranscriptionEngine engine;

    public EngineWrapper(Context context, TranscriptionEngine engine) {
        this.context = context;
        this.engine = engine;
    }
}
