package oblanor.infrastructure;

import io.reactivex.Maybe;

/**
 * Speech recognition contract. isAvailable lets callers check support before calling transcribe.
 */
public interface AppSpeechRecognizer {
    boolean isAvailable();

    Maybe transcribe(String fileName);
}
