// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: a value that remembers which composers read it
// during a run and makes them run again when it changes to an unequal value.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class SnapshotMutableStateImpl<T> implements MutableState<T> {
    private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());
    private volatile T value;

    public SnapshotMutableStateImpl(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        Composer composer = Composer.current();
        if (composer != null) {
            synchronized (readers) {
                readers.add(composer);
            }
        }
        return value;
    }

    @Override
    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        // Visible at once with no snapshot isolation; in Compose a write inside a snapshot stays
        // unseen elsewhere until applied.
        this.value = value;
        ArrayList<Composer> toRun;
        synchronized (readers) {
            toRun = new ArrayList<>(readers);
            readers.clear();
        }
        for (Composer composer : toRun) {
            composer.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
