package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Time measurement modes (whether it is a timer or a clock)
 */
public enum ClockKind {
    TIMER,

    CLOCK;

    /**
     * Built from values(), so it follows declaration order, TIMER before CLOCK.
     */
    private static final EnumEntries<ClockKind> lookup = EnumEntriesKt.enumEntries(values());

}
