/*
 * Prepares a MediaRecorder for cloud transcription: AAC audio written as an ADTS stream.
 */
package engine;

import android.media.MediaRecorder;

/** Transcription by the network service (any engine type but 1): AAC at the recorder's own rate. */
public final class CloudEngine implements TranscriptionEngine {

    @Override
    public void configure(MediaRecorder recorder) {
        // MediaRecorder needs the output format set before the audio encoder.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }
}
