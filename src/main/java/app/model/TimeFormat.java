package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 *  Base app time format (AM/PM or HOURS24)
 */
public enum TimeFormat {
    AM_PM,
    HOURS24;

    /**
     * Built from values(), so it follows declaration order, AM_PM first.
     */
    private static final EnumEntries<TimeFormat> lookup =
            EnumEntriesKt.enumEntries(values());
}
