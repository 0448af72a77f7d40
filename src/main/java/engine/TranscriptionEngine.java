package engine;

import android.media.MediaRecorder;

/**
 * The kind of speech transcription the app config selects (EngineFactories): on the device or in
 * the cloud. Each kind records in the audio format its transcription reads.
 */
public interface TranscriptionEngine {

    /**
     * Sets the output format and the audio encoding of a recorder whose audio source is set.
     */
    void configure(MediaRecorder recorder);
}
