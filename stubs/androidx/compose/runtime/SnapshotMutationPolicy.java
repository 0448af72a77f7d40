// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy: when two values of a state count as equivalent.
package androidx.compose.runtime;

public interface SnapshotMutationPolicy<T> {
    boolean equivalent(T a, T b);
}
