package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Day/dark/system default theme
 */
public enum Theme {
    /**
     * Applies the system default theme
     */
    SYSTEM_DEFAULT,

    /**
     * Day color scheme
     */
    DAY,

    /**
     * A scheme that has darker colors
     */
    DARK;

    /**
     * Built from values(), so it follows declaration order, SYSTEM_DEFAULT first.
     */
    private static final EnumEntries<Theme> lookup =
            EnumEntriesKt.enumEntries(values());

}
