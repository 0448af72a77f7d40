package oblanor.infrastructure;

/**
 * Speech recognition contract. isAvailable lets callers check support before calling transcribe.
 */
public interface AppSpeechRecognizer {
    boolean isAvailable();

    S5.j_2 transcribe(String input);
}
