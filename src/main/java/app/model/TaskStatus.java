/*
 * Two activity states for a Task; Task.equals compares them by identity.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Task activity status
 */
public enum TaskStatus {
    ACTIVE,
    CANCELLED;

    private static final EnumEntries<TaskStatus> lookup =
            EnumEntriesKt.enumEntries(values());

}
