/*
 * Shares the currently selected location as a BehaviorSubject of OptionalValue that starts out
 * empty, so each new subscriber of getState receives the latest value at once. dispatch pushes a
 * new selection to every current subscriber.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

import app.model.FullLocation;

import app.common.OptionalValue;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class RecordStateHolder {

    private final BehaviorSubject state;

    public RecordStateHolder() {
        // Seeding with an empty OptionalValue means a subscriber always gets a first emission,
        // even before any dispatch.
        BehaviorSubject subject = BehaviorSubject.createDefault(new OptionalValue((FullLocation) null));
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        state = subject;
    }

    public final Observable getState() {
        return state;
    }

    public final void dispatch(FullLocation action) {
        state.onNext(OptionalValue.Companion.of(action));
    }
}
