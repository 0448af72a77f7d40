package engine;

/** Transcription on the device (engine type 1). */
public final class OnDeviceEngine implements TranscriptionEngine {
}
