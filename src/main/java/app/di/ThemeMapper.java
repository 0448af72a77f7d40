/*
 * Maps a stored ordinal back to the Theme constant at that index of Theme.values().
 */
package app.di;

import app.model.Theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final  class ThemeMapper extends Lambda implements Function1 {
    public static final ThemeMapper INSTANCE = new ThemeMapper();

    ThemeMapper() {
        super(1);
    }

    public final Theme map(Integer ordinal) {
        Intrinsics.checkNotNullParameter(ordinal, "it");
        // Any value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        return Theme.values()[ordinal.intValue()];
    }

    @Override
    public Object invoke(Object ordinal) {
        return map((Integer) ordinal);
    }
}
