package oblanor.infrastructure;

import android.media.AudioFocusRequest;

/**
 * Creates {@link AudioFocusRequest.Builder} instances.
 *
 * Used by {@link AudioFocusRequester}.
 */
public abstract class AudioFocusBuilders {

    /**
     * focusGain goes unchanged to the AudioFocusRequest.Builder constructor.
     */
    public static AudioFocusRequest.Builder createBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

}
