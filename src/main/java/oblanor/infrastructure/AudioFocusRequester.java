package oblanor.infrastructure;

import io.reactivex.Observable;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import app.audio.StreamType;

/**
 * Requests audio focus with an {@link AudioFocusRequest}.
 *
 * @param audioManager audio focus manager
 */
final class AudioFocusRequester implements NotificationTransform {
    private final AudioManager audioManager;

    /** Abandons audio focus. */
    private final void abandonAudioFocus(AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /** Declare the attributes of the audio focus request based on the stream type. */
    private final AudioFocusRequest buildFocusRequest(StreamType streamTypeDomain) {
        AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
        // The usage attribute comes from AudioStreamTypeMapper for the given stream type.
        attributesBuilder.setUsage(
                AudioStreamTypeMapper.toAudioUsage(streamTypeDomain)
        );
        attributesBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH);
        AudioAttributes audioAttributes = attributesBuilder.build();

        // Transient exclusive gain asks other audio to go silent, not just duck, while the request
        // is held.
        AudioFocusRequest.Builder builder = AudioFocusBuilders.createBuilder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
        builder.setAudioAttributes(audioAttributes);
        return builder.build();
    }

    /**
     * Requests audio focus and abandons it when playback completes.
     */
    @Override
    public Observable apply(Observable startPlaying, StreamType streamTypeDomain) {
        AudioFocusRequest focusRequest = buildFocusRequest(streamTypeDomain);
        audioManager.requestAudioFocus(focusRequest);
        // Focus is abandoned with the same request object that obtained it, which is why the
        // lambda captures focusRequest.
        return startPlaying.doFinally(() -> abandonAudioFocus(focusRequest));
    }

    AudioFocusRequester(AudioManager audioManager) {
        super();
        this.audioManager = audioManager;
    }
}
