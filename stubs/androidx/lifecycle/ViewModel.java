// Stand-in for androidx.lifecycle.ViewModel: kept in a ViewModelStore; onCleared runs when the store is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    private boolean cleared;

    protected void onCleared() {
    }

    final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
