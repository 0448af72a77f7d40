package oblanor.infrastructure;

import io.reactivex.Observable;

import android.media.AudioManager;

import app.audio.StreamType;

import kotlin.NoWhenBranchMatchedException;

/**
 * Requests audio focus with the legacy {@link AudioManager} stream type API.
 *
 * @param audioManager audio focus manager
 */
final class LegacyAudioFocusRequester implements NotificationTransform {
    private final AudioManager audioManager;
    /**
     * Focus is abandoned by listener identity, so one listener instance is kept for both the
     * request and the abandon call.
     */
    private final AudioManager.OnAudioFocusChangeListener focusListener;

    /**
     * Abandons audio focus.
     */
    private final void abandonFocus() {
        this.audioManager.abandonAudioFocus(this.focusListener);
    }

    /** Maps the stream type to a legacy {@link AudioManager} stream. */
    private final int toLegacyStreamType(StreamType streamTypeDomain) {
        // Any other StreamType constant throws NoWhenBranchMatchedException, and a null streamTypeDomain throws
        // NullPointerException at the switch.
        int streamType;
        switch (streamTypeDomain) {
            case RING:
                streamType = AudioManager.STREAM_RING;
                break;
            case ALARM:
                streamType = AudioManager.STREAM_ALARM;
                break;
            case MEDIA:
                streamType = AudioManager.STREAM_MUSIC;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return streamType;
    }

    /**
     * Requests audio focus and abandons it when playback completes.
     */
    @Override
    public Observable apply(Observable startPlaying, StreamType streamTypeDomain) {
        this.audioManager.requestAudioFocus(this.focusListener, this.toLegacyStreamType(streamTypeDomain), AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
        // Focus is abandoned through the same listener used in the request above.
        return startPlaying.doFinally(() -> abandonFocus());
    }

    LegacyAudioFocusRequester(AudioManager audioManager) {
        super();
        this.audioManager = audioManager;
        // Focus changes are ignored.
        this.focusListener = focusChange -> {
        };
    }
}
