// Stand-in for kotlin.collections.CollectionsKt (obfuscated name w6.q_2: V = joinToString$default, n = listOf,
// r0 = toMutableSet, s = throwIndexOverflow, s0 = toSet, t = collectionSizeOrDefault); hands on to the real class.
package w6;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {
    }

    /** joinToString with Kotlin default-argument mask (bit 0 separator ... bit 5 transform). */
    public static String V(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, Function1 transform, int mask, Object unused) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }

    /** listOf(vararg) */
    public static <T> List<T> n(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** toMutableSet */
    public static <T> Set<T> r0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    /** throwIndexOverflow */
    public static void s() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** toSet */
    public static <T> Set<T> s0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** collectionSizeOrDefault */
    public static int t(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
