/*
 * Reads a stored integer back as the TimeFormat at that index of TimeFormat.values(), matching how
 * setTimeFormat writes it.
 */
package app.di;

import app.model.TimeFormat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final  class TimeFormatMapper extends Lambda implements Function1 {
    public static final TimeFormatMapper INSTANCE = new TimeFormatMapper();

    TimeFormatMapper() {
        super(1);
    }

    public final TimeFormat map(Integer ordinal) {
        Intrinsics.checkNotNullParameter(ordinal, "it");
        // A negative value or one past the last constant throws ArrayIndexOutOfBoundsException.
        return TimeFormat.values()[ordinal.intValue()];
    }

    @Override
    public Object invoke(Object ordinal) {
        return map((Integer) ordinal);
    }
}
