/*
 * Holds one stored task as an immutable value: its status and repeat interval, its two texts,
 * duration, schedule times, repeat count, optional place id and its icon and image index. Every
 * field is set once in the constructor and only read through getters. Nothing here checks,
 * converts or derives any value, so ranges and units are whatever the caller stored.
 */
package entity;

import app.model.Interval;
import app.model.TaskStatus;

/**
 * A row of the Task table
 */
public final class Task {

    private final long id;

    private final TaskStatus status;

    private final Interval period;

    private final String title;

    private final String name;

    private final int duration;

    /**
     * A primitive, so every task has a schedule time, unlike the boxed previous one below.
     */
    private final long scheduleTime;

    /**
     * Boxed, so it may be null; callers must check before unboxing or they get a
     * NullPointerException.
     */
    private final Long previousScheduleTime;

    private final int repeats;

    /**
     * Boxed as well; null is the only way to carry a task without a place id.
     */
    private final Long locationId;

    private final String icon;

    private final int imageIndex;

    public Task(long id, TaskStatus status, Interval period, String title, String name, int duration, long scheduleTime, Long previousScheduleTime, int repeats, Long locationId, String icon, int imageIndex) {
        this.id = id;
        this.status = status;
        this.period = period;
        this.title = title;
        this.name = name;
        this.duration = duration;
        this.scheduleTime = scheduleTime;
        this.previousScheduleTime = previousScheduleTime;
        this.repeats = repeats;
        this.locationId = locationId;
        this.icon = icon;
        this.imageIndex = imageIndex;
    }

    public final long getId() {
        return this.id;
    }

    public final TaskStatus getStatus() {
        return this.status;
    }

    public final Interval getPeriod() {
        return this.period;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getName() {
        return this.name;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final long getScheduleTime() {
        return this.scheduleTime;
    }

    public final Long getPreviousScheduleTime() {
        return this.previousScheduleTime;
    }

    public final int getRepeats() {
        return this.repeats;
    }

    public final Long getLocationId() {
        return this.locationId;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int getImageIndex() {
        return this.imageIndex;
    }
}
