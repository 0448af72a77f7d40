// Stand-in for androidx.activity.OnBackPressedDispatcher (obfuscated name c.x_2; h = addCallback(owner, callback)).
// A callback added with an owner takes part while the owner is STARTED and is dropped when it is destroyed;
// the most recently added enabled callback handles back, otherwise the activity's own back action runs.
package c;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;

public class x_2 {
    private final Runnable fallback;
    private final ArrayList<w_2> active = new ArrayList<>();

    public x_2(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(LifecycleOwner owner, w_2 callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    if (!active.contains(callback)) {
                        active.add(callback);
                    }
                } else if (event == Lifecycle.Event.ON_STOP) {
                    active.remove(callback);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    callback.remove();
                }
            }
        };
        callback.remover = () -> {
            active.remove(callback);
            lifecycle.removeObserver(observer);
            callback.remover = null;
        };
        lifecycle.addObserver(observer);
    }

    /** addCallback(owner, callback) */
    public void h(LifecycleOwner owner, w_2 callback) {
        addCallback(owner, callback);
    }

    public boolean hasEnabledCallbacks() {
        for (w_2 cb : active) {
            if (cb.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        for (int i = active.size() - 1; i >= 0; i--) {
            w_2 cb = active.get(i);
            if (cb.isEnabled()) {
                cb.d();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
