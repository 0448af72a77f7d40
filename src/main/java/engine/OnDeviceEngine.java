/*
 * Prepares a MediaRecorder for on-device transcription: AAC written as an ADTS stream, fixed to
 * one channel at 16000 samples per second.
 */
package engine;

import android.media.MediaRecorder;

/**
 * Transcription on the device (engine type 1): the recognizer reads the file as a raw AAC stream,
 * mono at 16 kHz (AppSpeechRecognizerImpl's audio-source extras).
 */
public final class OnDeviceEngine implements TranscriptionEngine {

    @Override
    public void configure(MediaRecorder recorder) {
        // Format before encoder, as MediaRecorder requires; the channel and rate calls then narrow
        // the stream.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioChannels(1);
        recorder.setAudioSamplingRate(16000);
    }
}
