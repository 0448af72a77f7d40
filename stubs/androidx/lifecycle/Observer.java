// Stand-in for androidx.lifecycle.Observer: called with each new LiveData value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
