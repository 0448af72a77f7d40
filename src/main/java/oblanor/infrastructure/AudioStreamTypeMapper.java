package oblanor.infrastructure;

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
                audioStreamType = 4;
                break;
            case RING:
                audioStreamType = 6;
                break;
            case MEDIA:
                audioStreamType = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return audioStreamType;
    }
}
