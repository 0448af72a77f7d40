// Stand-in for kotlin.collections.CollectionsKt (renamed w6.CollectionsKt; n = listOf, t = collectionSizeOrDefault).
// The work is done by w6.q_2, which hands on to the real class.
package w6;

import java.util.Collection;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return q_2.t(iterable, defaultSize);
    }

    /** collectionSizeOrDefault */
    public static int t(Iterable iterable, int defaultSize) {
        return q_2.t(iterable, defaultSize);
    }

    /** listOf(vararg) */
    public static <T> List<T> n(T[] elements) {
        return q_2.n(elements);
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static void throwIndexOverflow() {
        q_2.s();
    }
}
