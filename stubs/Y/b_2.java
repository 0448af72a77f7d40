// Stand-in for androidx.compose.runtime.livedata.LiveDataAdapterKt (obfuscated name Y.b_2; a = observeAsState):
// a state that follows the LiveData for as long as the composition lasts.
package Y;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import P.H1_2;
import P.n_2;

public final class b_2 {
    private b_2() {
    }

    public static H1_2 a(LiveData liveData, Object initial, n_2 composer, int changed) {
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
