/*
 * Turns a stored ordinal into the ClockKind at that position in ClockKind.values(), for reading
 * the picker mode setting.
 */
package app.di;

import app.model.ClockKind;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final  class PickerModeMapper extends Lambda implements Function1 {
    public static final PickerModeMapper INSTANCE = new PickerModeMapper();

    PickerModeMapper() {
        super(1);
    }

    public final ClockKind map(Integer ordinal) {
        Intrinsics.checkNotNullParameter(ordinal, "it");
        // An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return ClockKind.values()[ordinal.intValue()];
    }

    @Override
    public Object invoke(Object ordinal) {
        return map((Integer) ordinal);
    }
}
