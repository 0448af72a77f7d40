/*
 * Closed set of repeat rules for an alarm, each carrying an int code from 0 to 5. Five rules are
 * singletons reached through INSTANCE, while CustomDays wraps a set of week days and is compared
 * by that set. The Companion turns a set of day numbers into the full list of choices, with the
 * custom rule built from those numbers placed last. Each subclass passes its own fixed code to the
 * constructor.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.threeten.bp.DayOfWeek;

/**
 * Specifies an interval on which an alarm is being repeated if is not a one-time
 */
public abstract class Interval {

    /**
     * Shared factory for the interval list, created once when the class loads.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Numeric tag of the rule: OneTime 0, Daily 1, Weekly 2, Weekdays 3, Weekends 4, CustomDays 5.
     * It takes no part in any equals or hashCode.
     */
    private final int code;

    private Interval(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Entry point the nested classes use; they pass null as the marker, which only selects this
     * overload.
     */
    public Interval(int code, DefaultConstructorMarker marker) {
        this(code);
    }

    public static final class OneTime extends Interval{

        public static final OneTime INSTANCE = new OneTime();

        private OneTime() {
            super(0, null);
        }

        @Override
        public String toString() {
            return "OneTime";
        }

        /**
         * Constant hash, consistent with equals because every OneTime instance is equal to every
         * other.
         */
        @Override
        public int hashCode() {
            return 410453138;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is by type rather than identity; the same pattern holds for the other
            // singleton rules.
            return this == obj || (obj instanceof OneTime);
        }

    }

    public static final class Daily extends Interval{

        public static final Daily INSTANCE = new Daily();

        private Daily() {
            super(1, null);
        }

        @Override
        public String toString() {
            return "Daily";
        }

        @Override
        public int hashCode() {
            return 490443800;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Daily);
        }

    }

    public static final class Weekly extends Interval{

        public static final Weekly INSTANCE = new Weekly();

        private Weekly() {
            super(2, null);
        }

        @Override
        public String toString() {
            return "Weekly";
        }

        @Override
        public int hashCode() {
            return -1428583838;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Weekly);
        }

    }

    public static final class Weekdays extends Interval{

        public static final Weekdays INSTANCE = new Weekdays();

        private Weekdays() {
            super(3, null);
        }

        @Override
        public String toString() {
            return "Weekdays";
        }

        @Override
        public int hashCode() {
            return 1520208876;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Weekdays);
        }

    }

    public static final class Weekends extends Interval {

        public static final Weekends INSTANCE = new Weekends();

        private Weekends() {
            super(4, null);
        }

        @Override
        public String toString() {
            return "Weekends";
        }

        @Override
        public int hashCode() {
            return 1520250509;
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Weekends);
        }

    }

    public static final class CustomDays extends Interval {

        /**
         * Declared as a raw Set, so nothing here checks the element type; buildIntervals fills it
         * with DayOfWeek values.
         */
        private final Set days;

        public CustomDays(Set days) {
            super(5, null);
            Intrinsics.checkNotNullParameter(days, "days");
            this.days = days;
        }

        @Override
        public String toString() {
            return "CustomDays(days=" + this.days + ")";
        }

        @Override
        public int hashCode() {
            // Hash and equality depend only on the day set, so two CustomDays holding the same
            // days match whatever order the days were added in.
            return this.days.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof CustomDays) && Intrinsics.areEqual(this.days, ((CustomDays) obj).days));
        }

        public final Set getDays() {
            return this.days;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final List<Interval> getIntervals(final Set<Integer> days) {
            // Rejects a null set, then builds a fresh list on every call.
            Intrinsics.checkNotNullParameter(days, "days");
            return buildIntervals(days);
        }

        // Converts the day numbers to week days and appends a custom interval made of them
        private final List<Interval> buildIntervals(Set<Integer> days) {
            // Presizes the list to the set's size; the 10 applies only to inputs that are not
            // collections.
            Collection<Object> weekdays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            for (Number day : days) {
                // DayOfWeek.of maps 1 to MONDAY through 7 to SUNDAY and throws DateTimeException
                // for any other number, so one out-of-range day aborts the whole call.
                weekdays.add(DayOfWeek.of(day.intValue()));
            }
            Set uniqueDays = CollectionsKt.toSet(weekdays);
            // Example: days {1, 3} become CustomDays([MONDAY, WEDNESDAY]); an empty set gives a
            // CustomDays with no days, still placed last.
            CustomDays customDays = new CustomDays(uniqueDays);

            // Six entries in code order, so each rule's code equals its index in this list.
            return CollectionsKt.listOf(new Interval[]{
                    OneTime.INSTANCE,
                    Daily.INSTANCE,
                    Weekly.INSTANCE,
                    Weekdays.INSTANCE,
                    Weekends.INSTANCE,
                    customDays
            });

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
