// Stand-in for androidx.lifecycle.ViewModel: kept in a ViewModelStore; onCleared runs when the store is cleared.
package androidx.lifecycle;

public abstract class ViewModel {
    private boolean cleared;

    protected void onCleared() {
    }

    private final java.util.Map<String, Object> tags = new java.util.HashMap<>();

    /** The value kept under key (viewModelScope keeps its scope here). */
    @SuppressWarnings("unchecked")
    synchronized <T> T getTag(String key) {
        return (T) tags.get(key);
    }

    /** Keeps value under key unless one is kept already; returns the kept one. Closed when cleared. */
    @SuppressWarnings("unchecked")
    synchronized <T> T setTagIfAbsent(String key, T value) {
        Object kept = tags.get(key);
        // Unlike the library, which closes a value at once when the view model is already cleared,
        // this stub keeps a value set after clear open.
        if (kept == null) {
            tags.put(key, value);
            kept = value;
        }
        return (T) kept;
    }

    final void clear() {
        if (!cleared) {
            cleared = true;
            synchronized (this) {
                for (Object value : tags.values()) {
                    if (value instanceof java.io.Closeable) {
                        try {
                            ((java.io.Closeable) value).close();
                        } catch (java.io.IOException ignored) {
                        }
                    }
                }
            }
            onCleared();
        }
    }
}
