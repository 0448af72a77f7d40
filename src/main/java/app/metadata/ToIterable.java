/*
 * Shared Function1 that returns a List unchanged as an Iterable, which lets flatMapIterable in
 * MetadataSyncTask flatten each repository list into single items.
 */
package app.metadata;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ToIterable extends Lambda implements Function1 {
    public static final ToIterable instance = new ToIterable();

    ToIterable() {
        super(1);
    }

    public final Iterable toIterable(List list) {
        // A null list fails this check before any item reaches the stream.
        Intrinsics.checkNotNullParameter(list, "it");
        return list;
    }

    @Override
    public Object invoke(Object value) {
        return this.toIterable(((List)value));
    }
}
