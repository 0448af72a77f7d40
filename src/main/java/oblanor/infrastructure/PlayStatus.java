/*
 * Value object for one track's playback state: whether it is playing, plus an optional progress
 * pair of two integers. equals, hashCode and toString cover both fields and allow a null progress.
 * PlaybackRepositoryImpl publishes these statuses per file name.
 */
package oblanor.infrastructure;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayStatus {
    /**
     * PlaybackRepositoryImpl leaves this null for stopped statuses. It sets (0, 100) when playback
     * starts and then uses the engine's pairs.
     */
    private final Pair<Integer, Integer> progress;

    private final boolean isPlaying;

    public PlayStatus(boolean isPlaying, Pair<Integer, Integer> progress) {
        this.isPlaying = isPlaying;
        this.progress = progress;
    }

    public final Pair<Integer, Integer> getProgress() {
        return this.progress;
    }

    public final boolean getIsPlaying() {
        return this.isPlaying;
    }

    // Bit 2 of the mask leaves the progress unset
    public PlayStatus(boolean isPlaying, Pair<Integer, Integer> progress, int defaultsMask, DefaultConstructorMarker marker) {
        // new PlayStatus(false, p, 2, null) ignores p and stores null. A mask without that bit
        // keeps p.
        this(isPlaying, (defaultsMask & 2) != 0 ? null : progress);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayStatus)) {
            return false;
        }
        PlayStatus playStatus = (PlayStatus) other;
        if (this.isPlaying != playStatus.isPlaying) {
            return false;
        }
        return Intrinsics.areEqual(this.progress, playStatus.progress);
    }

    @Override
    public int hashCode() {
        // The isPlaying hash times 31, plus the progress hash or 0 when progress is null, so equal
        // statuses hash alike.
        int hash = Boolean.hashCode(this.isPlaying) * 31;
        Pair playbackProgress = this.progress;
        return hash + (playbackProgress == null ? 0 : playbackProgress.hashCode());
    }

    @Override
    public String toString() {
        return "PlayStatus(isPlaying=" + this.isPlaying + ", progress=" + this.progress + ")";
    }
}
