/*
 * Converts a stored ordinal to the StreamType at that position in values(), for reading the stream
 * type setting.
 */
package app.di;

import app.audio.StreamType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final  class StreamTypeMapper extends Lambda implements Function1 {
    public static final StreamTypeMapper INSTANCE = new StreamTypeMapper();

    StreamTypeMapper() {
        super(1);
    }

    public final StreamType map(Integer ordinal) {
        Intrinsics.checkNotNullParameter(ordinal, "it");
        // Out-of-range ordinals throw ArrayIndexOutOfBoundsException. For example, 0 gives the
        // first constant.
        return StreamType.values()[ordinal.intValue()];
    }

    @Override
    public Object invoke(Object ordinal) {
        return map((Integer) ordinal);
    }
}
