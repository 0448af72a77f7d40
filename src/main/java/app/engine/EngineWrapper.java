/*
 * Holds one MediaRecorder at a time between start and stop; start must run before stop, and stop
 * releases the recorder and clears the field. The engine sets the format, the file lives under
 * getFilesDir, and delete removes a file by the name that start returned.
 */
package app.engine;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

import engine.TranscriptionEngine;

/**
 * The recorder: records the microphone into a file in the app's files directory, in the format of
 * the app's transcription engine (on the device or in the cloud, as the app config chose). A task
 * is named by its file, relative to the files directory.
 */
public final class EngineWrapper {
    private final Context context;
    private final TranscriptionEngine engine;
    private MediaRecorder recorder;
    private long startTime;

    public EngineWrapper(Context context, TranscriptionEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    /**
     * Starts recording into a new file and returns its name.
     */
    public final String start() throws IOException {
        // The name comes from the current millis, for example 123 gives record_123.aac, so two
        // starts within one millisecond yield the same name.
        String fileName = "record_" + System.currentTimeMillis() + ".aac";
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // Runs after the audio source and before the output file and prepare, the order
        // MediaRecorder requires for format and encoder settings.
        engine.configure(recorder);
        recorder.setOutputFile(new File(context.getFilesDir(), fileName).getPath());
        recorder.prepare();
        recorder.start();
        // Taken after start, so preparation time is not counted in the length.
        startTime = SystemClock.elapsedRealtime();
        return fileName;
    }

    /**
     * Stops the recording and returns its length in seconds; throws when nothing was recorded.
     */
    public final int stop() {
        try {
            recorder.stop();
        } finally {
            // Runs even when stop throws, so the recorder is always released; the exception then
            // propagates and no length is returned.
            recorder.release();
            recorder = null;
        }
        // Integer division truncates: 2999 ms gives 2 seconds.
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000L);
    }

    public final void delete(String fileName) {
        // A missing file just makes delete return false, and that result is ignored.
        new File(context.getFilesDir(), fileName).delete();
    }
}
