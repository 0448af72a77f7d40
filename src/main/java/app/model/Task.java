/*
 * Immutable alarm record with thirteen fields, of which status, interval, name and emoji must be
 * non-null. Instances change only by copying: copy$default chooses, per mask bit, between an
 * existing task's field and a new value and hands the result to copy, which checks nulls again and
 * constructs a new task. A second constructor fills endTime, repeats and lastEditTime with
 * defaults when their mask bits are set. Schedule checks compare scheduleTime with a time the
 * caller supplies, and getLocation reaches through the optional FullLocation.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.threeten.bp.LocalDateTime;

/**
 * An alarm instance with a schedule time, name and activity status
 * @param id an alarm instance identifier
 * @param status an activity status
 * @param interval a repetition interval
 * @param description an optional text of the instance
 * @param name an instance name
 * @param duration how long it plays
 * @param scheduleTime a timestamp
 * @param endTime an optional time of the task
 * @param repeats an amount of repeats of the task
 * @param fullLocation an optional location of the task
 * @param lastEditTime time of a last change
 * @param emoji is an emoji of the task
 * @param iconIndex is an icon index
 */
public final class Task{

    private final long id;

    private final TaskStatus status;

    private final Interval interval;

    private final String description;

    private final String name;

    private final int duration;

    private final long scheduleTime;

    private final Long endTime;

    private final int repeats;

    private final FullLocation fullLocation;

    private final LocalDateTime lastEditTime;

    private final  String emoji;

    private final int iconIndex;

    public Task(long id, TaskStatus status, Interval interval,
                      String description, String name, int duration, long scheduleTime,
                      Long endTime, int repeats,
                      FullLocation fullLocation,
                      LocalDateTime lastEditTime,
                      String emoji,
                      int iconIndex) {
        // These four checks throw before any field is assigned; description, endTime, fullLocation
        // and lastEditTime may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.id = id;
        this.status = status;
        this.interval = interval;
        this.description = description;
        this.name = name;
        this.duration = duration;
        this.scheduleTime = scheduleTime;
        this.endTime = endTime;
        this.repeats = repeats;
        this.fullLocation = fullLocation;
        this.lastEditTime = lastEditTime;
        this.emoji = emoji;
        this.iconIndex = iconIndex;
    }

    public Task(long id, TaskStatus status,
                Interval interval, String description, String name, int duration, long scheduleTime, Long endTime, int repeats, FullLocation fullLocation, LocalDateTime lastEditTime, String emoji, int iconIndex, int mask, DefaultConstructorMarker marker) {
        // Bit 128 makes endTime null, bit 256 makes repeats 1 and bit 1024 makes lastEditTime
        // null; all other bits are ignored. Example: mask 256 with repeats 5 stores repeats 1.
        this(id, status, interval, description, name, duration, scheduleTime, (mask & 128) != 0 ? null : endTime, ((mask & 256) != 0 ? 1 : repeats), fullLocation, (mask & 1024) != 0 ? null : lastEditTime, emoji, iconIndex);
    }


    public static Task copy$default(Task task, long id, TaskStatus status, Interval interval, String description, String name, int duration, long scheduleTime, Long endTime, int repeats, FullLocation fullLocation, LocalDateTime lastEditTime, String emoji, int iconIndex, int mask, Object marker) {
        // Bits run in field order, from 1 for id to 4096 for iconIndex, and a set bit keeps the
        // task's own value. To change only status, a caller sets every bit but 2, which is 8191
        // minus 2 = 8189; mask 0 takes every argument as given.
        return task.copy((mask & 1) != 0 ? task.id : id, (mask & 2) != 0 ? task.status : status, (mask & 4) != 0 ? task.interval : interval, (mask & 8) != 0 ? task.description : description, (mask & 16) != 0 ? task.name : name, (mask & 32) != 0 ? task.duration : duration, (mask & 64) != 0 ? task.scheduleTime : scheduleTime, (mask & 128) != 0 ? task.endTime : endTime, (mask & 256) != 0 ? task.repeats : repeats, (mask & 512) != 0 ? task.fullLocation : fullLocation, (mask & 1024) != 0 ? task.lastEditTime : lastEditTime, (mask & 2048) != 0 ? task.emoji : emoji, (mask & 4096) != 0 ? task.iconIndex : iconIndex);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Task)) {
            return false;
        }
        Task task = (Task) obj;
        // Compares all thirteen fields; status uses identity, and nullable fields go through
        // Intrinsics.areEqual so two nulls match.
        return this.id == task.id && this.status == task.status && Intrinsics.areEqual(this.interval, task.interval) && Intrinsics.areEqual(this.description, task.description) && Intrinsics.areEqual(this.name, task.name) && this.duration == task.duration && this.scheduleTime == task.scheduleTime && Intrinsics.areEqual(this.endTime, task.endTime) && this.repeats == task.repeats && Intrinsics.areEqual(this.fullLocation, task.fullLocation) && Intrinsics.areEqual(this.lastEditTime, task.lastEditTime) && Intrinsics.areEqual(this.emoji, task.emoji) && this.iconIndex == task.iconIndex;
    }

    @Override
    public int hashCode() {
        // 31-multiplier fold over the same fields as equals, in the same order; each nullable
        // field that is null contributes 0.
        int hash = ((((Long.hashCode(this.id) * 31) + this.status.hashCode()) * 31) + this.interval.hashCode()) * 31;
        String description = this.description;
        int hash1 = (((((((((((hash + (description == null ? 0 : description.hashCode())) * 31) + this.name.hashCode()) * 31) + this.duration) * 31) + Long.hashCode(this.scheduleTime)) * 31) + (this.endTime == null ? 0 : this.endTime.hashCode())) * 31) + this.repeats) * 31;
        FullLocation fullLocation = this.fullLocation;
        int hash2 = (hash1 + (fullLocation == null ? 0 : fullLocation.hashCode())) * 31;
        LocalDateTime lastEditTime = this.lastEditTime;
        return ((((hash2 + (lastEditTime != null ? lastEditTime.hashCode() : 0)) * 31) + this.emoji.hashCode()) * 31) + this.iconIndex;
    }

    @Override
    public String toString() {
        // Prints the location through getLocation and the derived isPeriodic alongside stored
        // fields; description, endTime and iconIndex are not printed.
        return "Task(id=" + this.id + ", status=" + this.status + ", interval=" + this.interval + ", name='" + this.name + "', duration=" + this.duration + ", scheduleTime=" + this.scheduleTime + ", repeats=" + this.repeats + ", fullLocation=" + this.fullLocation + ", lastEditTime=" + this.lastEditTime + ", emoji='" + this.emoji + "', location=" + getLocation() + ", isPeriodic=" + isPeriodic() + ")";
    }

    public final Task copy(long id, TaskStatus status,
                           Interval interval, String description, String name, int duration,
                           long scheduleTime, Long endTime, int repeats,
                           FullLocation fullLocation,
                           LocalDateTime lastEditTime, String emoji, int iconIndex) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        // Builds a new instance and leaves the original task unchanged.
        return new Task(
                id,
                status,
                interval,
                description,
                name,
                duration,
                scheduleTime,
                endTime,
                repeats,
                fullLocation,
                lastEditTime,
                emoji,
                iconIndex
        );
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getEmoji() {
        return this.emoji;
    }

    public final FullLocation getFullLocation() {
        return this.fullLocation;
    }

    public final long getId() {
        return this.id;
    }

    public final int getIconIndex() {
        return this.iconIndex;
    }

    public final Interval getInterval() {
        return this.interval;
    }

    public final LocalDateTime getLastEditTime() {
        return this.lastEditTime;
    }

    /**
     * Returns null when there is no FullLocation, otherwise the Location2 inside it.
     */
    public final Location2 getLocation() {
        FullLocation fullLocation = this.fullLocation;
        if (fullLocation != null) {
            return fullLocation.getLocation();
        }
        return null;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final int getRepeats() {
        return this.repeats;
    }

    public final long getScheduleTime() {
        return this.scheduleTime;
    }

    public final TaskStatus getStatus() {
        return this.status;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isScheduledAfter(long time) {
        // True only when scheduleTime is strictly later than time: with scheduleTime 1000, time
        // 999 gives true and time 1000 gives false.
        return this.scheduleTime - time > 0;
    }

    public final boolean isScheduledAtOrBefore(long time) {
        // Complement of isScheduledAfter, so equal times count as at or before: time 1000 against
        // scheduleTime 1000 gives true.
        return !isScheduledAfter(time);
    }

    public final boolean isPeriodic() {
        // Calls equals on the task's interval, so every rule except OneTime counts as periodic,
        // including a CustomDays with no days.
        return !Intrinsics.areEqual(getInterval(), Interval.OneTime.INSTANCE);
    }

}
