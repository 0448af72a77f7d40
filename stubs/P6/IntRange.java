// Stand-in for kotlin.ranges.IntRange (renamed P6.IntRange). The real class is final, so this wraps one and
// iterates it through a w6.IntIterator, which the callers cast the iterator to.
package P6;

import java.util.Collection;
import java.util.Iterator;

public final class IntRange extends java.util.AbstractCollection<Integer> {
    private final kotlin.ranges.IntRange range;

    public IntRange(int start, int endInclusive) {
        this.range = new kotlin.ranges.IntRange(start, endInclusive);
    }

    @Override
    public Iterator<Integer> iterator() {
        final kotlin.collections.IntIterator real = range.iterator();
        return new w6.IntIterator() {
            @Override
            public boolean hasNext() {
                return real.hasNext();
            }

            @Override
            public int nextInt() {
                return real.nextInt();
            }
        };
    }

    @Override
    public int size() {
        return range.isEmpty() ? 0 : range.getLast() - range.getFirst() + 1;
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
