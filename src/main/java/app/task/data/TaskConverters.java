/*
 * Converts task fields to and from the column values Room stores: Interval to and from TEXT, and
 * TaskStatus to and from its enum ordinal. recurrenceToString and recurrenceFromString form a
 * pair. A fixed name such as "Daily" round-trips unchanged. A custom set of days becomes
 * "CustomDays:" followed by the day names joined with commas, and is parsed back into a set.
 */
package app.task.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import app.model.Interval;
import app.model.TaskStatus;

import org.threeten.bp.DayOfWeek;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class TaskConverters {

    /**
     * Needs the exact DayOfWeek constant name, such as "MONDAY". Any other spelling or case throws
     * IllegalArgumentException.
     */
    private DayOfWeek weekdayFromString(String value) {
        return DayOfWeek.valueOf(value);
    }

    public final String recurrenceToString(Interval value) {
        String str;
        Intrinsics.checkNotNullParameter(value, "value");
        // The singleton cases match by equality with each INSTANCE. CustomDays matches by type,
        // because each instance holds its own days.
        if (Intrinsics.areEqual(value, Interval.OneTime.INSTANCE)) {
            str = "OneTime";
        } else if (Intrinsics.areEqual(value, Interval.Daily.INSTANCE)) {
            str = "Daily";
        } else if (Intrinsics.areEqual(value, Interval.Weekly.INSTANCE)) {
            str = "Weekly";
        } else if (Intrinsics.areEqual(value, Interval.Weekdays.INSTANCE)) {
            str = "Weekdays";
        } else if (Intrinsics.areEqual(value, Interval.Weekends.INSTANCE)) {
            str = "Weekends";
        } else if (value instanceof Interval.CustomDays) {
            // Days are joined in the set's iteration order with no prefix, postfix or limit. For
            // example, MONDAY and FRIDAY give "CustomDays:MONDAY,FRIDAY", and an empty set gives
            // "CustomDays:".
            str = "CustomDays:" +
                    CollectionsKt.joinToString(((Interval.CustomDays) value).getDays(), ",", "", "", -1, "...", null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public final int statusToInt(TaskStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The stored int is the constant's declaration position, so reordering or inserting
        // TaskStatus constants changes what existing rows mean.
        return value.ordinal();
    }

    public final Interval recurrenceFromString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (Intrinsics.areEqual(value, "OneTime")) {
            return Interval.OneTime.INSTANCE;
        }
        if (Intrinsics.areEqual(value, "Daily")) {
            return Interval.Daily.INSTANCE;
        }
        if (Intrinsics.areEqual(value, "Weekly")) {
            return Interval.Weekly.INSTANCE;
        }
        if (Intrinsics.areEqual(value, "Weekdays")) {
            return Interval.Weekdays.INSTANCE;
        }
        if (Intrinsics.areEqual(value, "Weekends")) {
            return Interval.Weekends.INSTANCE;
        }
        if (StringsKt.startsWith(value, "CustomDays", false)) {
            // Stored as "CustomDays:" followed by comma-separated day names
            Iterable<String> parts = StringsKt.split(StringsKt.substringAfter(value, "CustomDays:", value),
                    new String[]{","}, false, 0);
            // Each part goes straight to DayOfWeek.valueOf, so the OneTime fallback below does not
            // cover an unrecognised day name. An empty set is stored as one empty part.
            Collection days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                // Trace for "CustomDays:": the only part is the empty string, which is skipped
                // here, so the result is CustomDays with no days.
                if (part.length() != 0) {
                    days.add(weekdayFromString(part));
                }
            }
            // The set removes duplicates; for example, "CustomDays:MONDAY,MONDAY" ends up as a set
            // holding only MONDAY.
            Set daySet = CollectionsKt.toSet(days);
            return new Interval.CustomDays(daySet);
        }
        // Unknown values are reported and fall back to OneTime
        Timber.e(new IllegalArgumentException("Unkown value when formating to TaskRecurrence " + value));
        return Interval.OneTime.INSTANCE;
    }


    public final TaskStatus statusFromInt(int value) {
        // The inverse of statusToInt. A value outside 0 to values().length minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return TaskStatus.values()[value];
    }
}
