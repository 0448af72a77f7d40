package engine;

/** Transcription by the network service (any engine type but 1). */
public final class CloudEngine implements TranscriptionEngine {
}
