package oblanor.infrastructure;

/**
 * Speech recognition contract. isAvailable lets callers check support before calling recognize.
 */
public interface AppSpeechRecognizer {
    boolean isAvailable();

    S5.j_2 recognize(String input);
}
