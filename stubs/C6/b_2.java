// Stand-in for kotlin.enums.EnumEntriesKt (obfuscated name C6.b_2; a = enumEntries(E[])); hands on to the real
// class and presents its list as a C6.a_2.
package C6;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;

public final class b_2 {
    private b_2() {
    }

    /** enumEntries(entries) */
    public static <E extends Enum<E>> a_2<E> a(E[] entries) {
        return new Entries<>(kotlin.enums.EnumEntriesKt.enumEntries(entries));
    }

    private static final class Entries<E extends Enum<E>> extends AbstractList<E> implements a_2<E>, RandomAccess {
        private final EnumEntries<E> real;

        Entries(EnumEntries<E> real) {
            this.real = real;
        }

        @Override
        public E get(int index) {
            return real.get(index);
        }

        @Override
        public int size() {
            return real.size();
        }
    }
}
