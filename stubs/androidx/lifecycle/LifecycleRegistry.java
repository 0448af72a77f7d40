// Stand-in for androidx.lifecycle.LifecycleRegistry: the Lifecycle each owner keeps; moves its observers step by
// step to the owner's state and delivers the events to DefaultLifecycleObserver / LifecycleEventObserver.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /**
     * There is no main-thread check here, while the library throws IllegalStateException when this
     * is called off the main thread.
     */
    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.DESTROYED) {
            return;
        }
        state = next;
        sync();
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        moveTo(observer, state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void sync() {
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            moveTo(observer, state);
        }
    }

    private void moveTo(LifecycleObserver observer, State target) {
        while (true) {
            State current = observers.get(observer);
            if (current == null || current == target || state != target) {
                return;
            }
            Event event = current.compareTo(target) < 0 ? Event.upFrom(current) : Event.downFrom(current);
            if (event == null) {
                return;
            }
            observers.put(observer, event == Event.ON_DESTROY ? State.DESTROYED : event.getTargetState());
            dispatch(observer, event);
        }
    }

    /**
     * Only these two observer kinds get events here. The library also adapts annotation-based
     * observers, and for an observer that is both kinds it calls the DefaultLifecycleObserver
     * method before onStateChanged.
     */
    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            switch (event) {
                case ON_CREATE: o.onCreate(owner); break;
                case ON_START: o.onStart(owner); break;
                case ON_RESUME: o.onResume(owner); break;
                case ON_PAUSE: o.onPause(owner); break;
                case ON_STOP: o.onStop(owner); break;
                case ON_DESTROY: o.onDestroy(owner); break;
                default: break;
            }
        }
    }
}
