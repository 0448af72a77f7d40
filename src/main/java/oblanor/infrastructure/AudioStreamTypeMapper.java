package oblanor.infrastructure;

import android.media.AudioAttributes;

import app.audio.StreamType;
import kotlin.NoWhenBranchMatchedException;

public abstract class AudioStreamTypeMapper {
    public static final int toAudioUsage(StreamType streamType) {
        return mapAudioUsage(streamType);
    }

    /**
     * Each StreamType maps to a fixed AudioAttributes usage. A constant without a case throws
     * NoWhenBranchMatchedException, and a null argument throws NullPointerException.
     */
    private static final int mapAudioUsage(StreamType streamType) {
        int usage;
        switch (streamType) {
            case ALARM:
                usage = AudioAttributes.USAGE_ALARM;
                break;
            case RING:
                usage = AudioAttributes.USAGE_NOTIFICATION_RINGTONE;
                break;
            case MEDIA:
                usage = AudioAttributes.USAGE_MEDIA;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return usage;
    }
}
