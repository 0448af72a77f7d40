package oblanor.infrastructure;

import android.media.AudioAttributes;

import app.audio.StreamType;
import kotlin.NoWhenBranchMatchedException;

public abstract class AudioStreamTypeMapper {
    public static final int toAudioStreamType(StreamType streamType) {
        return mapAudioStreamType(streamType);
    }

    /**
     * Each StreamType maps to a fixed int. A constant without a case throws
     * NoWhenBranchMatchedException, and a null argument throws NullPointerException.
     */
    private static final int mapAudioStreamType(StreamType streamType) {
        int audioStreamType;
        switch (streamType) {
            case ALARM:
                audioStreamType = AudioAttributes.USAGE_ALARM;
                break;
            case RING:
                audioStreamType = AudioAttributes.USAGE_NOTIFICATION_RINGTONE;
                break;
            case MEDIA:
                audioStreamType = AudioAttributes.USAGE_MEDIA;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return audioStreamType;
    }
}
