package app.task.data;

import J6.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import app.model.Interval;
import app.model.TaskStatus;

import k7.c_2;

import v6.n_2;

/**
 * Converts task status and recurrence to and from the values stored in the Task table.
 */
public final class TaskConverters {

    private c_2 weekdayFromString(String value) {
        return c_2.valueOf(value);
    }

    /**
     * Every label written here must be recognised by recurrenceFromString, or reading it back
     * falls back to OneTime.
     */
    public final String recurrenceToString(Interval value) {
        String str;
        q_2.f(value, "value");
        if (q_2.a(value, Interval.OneTime.INSTANCE)) {
            str = "OneTime";
        } else if (q_2.a(value, Interval.Daily.INSTANCE)) {
            str = "Daily";
        } else if (q_2.a(value, Interval.Weekly.INSTANCE)) {
            str = "Weekly";
        } else if (q_2.a(value, Interval.Weekdays.INSTANCE)) {
            str = "Weekdays";
        } else if (q_2.a(value, Interval.Weekends.INSTANCE)) {
            str = "Weekends";
        } else if (value instanceof Interval.CustomDays) {
            str = "CustomDays:" +
                    w6.q_2.V(((Interval.CustomDays) value).getDays(), ",", null, null, 0, null, null, 62, null);
        } else {
            throw new n_2();
        }
        return str;
    }

    /**
     * Stored as the enum position, so reordering or inserting TaskStatus constants changes the
     * meaning of rows already saved.
     */
    public final int statusToInt(TaskStatus value) {
        q_2.f(value, "value");
        return value.ordinal();
    }

    public final Interval recurrenceFromString(String value) {
        q_2.f(value, "value");
        if (q_2.a(value, "OneTime")) {
            return Interval.OneTime.INSTANCE;
        }
        if (q_2.a(value, "Daily")) {
            return Interval.Daily.INSTANCE;
        }
        if (q_2.a(value, "Weekly")) {
            return Interval.Weekly.INSTANCE;
        }
        if (q_2.a(value, "Weekdays")) {
            return Interval.Weekdays.INSTANCE;
        }
        if (q_2.a(value, "Weekends")) {
            return Interval.Weekends.INSTANCE;
        }
        if (S6.l_2.t(value, "CustomDays", false, 2, null)) {
            // Stored as "CustomDays:" followed by comma-separated day names
            Iterable parts = (Iterable) S6.l_2.b0(S6.l_2.k0(value, "CustomDays:", null, 2, null),
                    new String[]{","}, false, 0, 6, null);
            // Each part goes straight to Weekday.valueOf, so the OneTime fallback below does not
            // cover an unrecognised day name. An empty set is stored as one empty part.
            Collection days = new ArrayList<>(w6.q_2.t(parts, 10));
            for (String part : (Iterable<String>) parts) {
                if (part.length() != 0) {
                    days.add(weekdayFromString(part));
                }
            }
            Set daySet = w6.q_2.s0(days);
            return new Interval.CustomDays(daySet);
        }
        // Unknown values are reported and fall back to OneTime
        q7.a_2.d(new IllegalArgumentException("Unkown value when formating to TaskRecurrence " + value));
        return Interval.OneTime.INSTANCE;
    }


    /**
     * Inverse of statusToInt; a value outside 0 to values().length - 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public final TaskStatus statusFromInt(int value) {
        return TaskStatus.values()[value];
    }
}
