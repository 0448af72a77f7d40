package engine;

/**
 * The kind of speech transcription the app config selects (EngineFactories): on the device or in
 * the cloud. No caller asks an engine for more than its kind.
 */
public interface TranscriptionEngine {
}
