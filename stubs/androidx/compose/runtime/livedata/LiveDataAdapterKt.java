// Stand-in for androidx.compose.runtime.livedata.LiveDataAdapterKt: observeAsState, a state that follows the LiveData
// for as long as the composition lasts.
package androidx.compose.runtime.livedata;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

public final class LiveDataAdapterKt {
    private LiveDataAdapterKt() {
    }

    public static State observeAsState(LiveData liveData, Object initial, Composer composer, int changed) {
        Observed observed = composer.cache(
                value -> value instanceof Observed && ((Observed) value).liveData == liveData,
                () -> new Observed(liveData, initial));
        return observed.state;
    }

    private static final class Observed implements Observer<Object>, AutoCloseable {
        final LiveData<Object> liveData;
        final SnapshotMutableStateImpl<Object> state;

        @SuppressWarnings("unchecked")
        Observed(LiveData liveData, Object initial) {
            this.liveData = liveData;
            this.state = new SnapshotMutableStateImpl<>(initial);
            // Observes forever, ignoring any lifecycle; Compose observes with the composition's
            // lifecycle owner, so updates stop while it is below started.
            this.liveData.observeForever(this);
        }

        @Override
        public void onChanged(Object value) {
            state.setValue(value);
        }

        @Override
        public void close() {
            liveData.removeObserver(this);
        }
    }
}
