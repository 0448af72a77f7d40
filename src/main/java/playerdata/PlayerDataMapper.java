/*
 * Builds the PlayerData for each sound: the pre-ring signal, a task played with the signal tone,
 * or a task played from its recording file; the last two share the task's name as key and take
 * their repeat count from the argument or the task.
 */
package playerdata;

import app.model.PlayerData;
import app.model.SourceType;
import app.model.Task;

/**
 * Maps a task, or the pre-ring signal, to the sound the player plays. A sound is keyed by its name
 * in the player; a task's sounds use the task's name, so stopping the task stops them.
 */
public final class PlayerDataMapper {

    /** The short signal played before a reminder, and alone during a call. */
    public final PlayerData preRingPlayerData() {
        // The raw resource id, as text, is this sound's key, and it plays once.
        return new PlayerData(String.valueOf(fp.oblanor.R.raw.prering), 1, SourceType.RAW_ASSET, null);
    }

    /**
     * A task away from its place: the signal tone in place of the recording, as often as the
     * recording would play. A null repeats takes the task's own.
     */
    public final PlayerData toPlayerData(Task task, Integer repeats) {
        // Example: for a task whose repeats are 4, a null argument gives 4 and an argument of 2
        // gives 2.
        return new PlayerData(task.getName(), repeats != null ? repeats : task.getRepeats(), SourceType.RAW_ASSET_TRACKABLE, String.valueOf(fp.oblanor.R.raw.prering));
    }

    /** The task's recording file. A null repeats takes the task's own. */
    public final PlayerData toAlternatePlayerData(Task task, Integer repeats) {
        return new PlayerData(task.getName(), repeats != null ? repeats : task.getRepeats(), SourceType.FILE, null);
    }
}
