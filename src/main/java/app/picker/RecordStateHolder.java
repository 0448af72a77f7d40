package app.picker;

import kotlin.jvm.internal.Intrinsics;

import app.model.FullLocation;

import app.common.OptionalValue;

/**
 * Holds the selected location. It starts with an empty OptionalValue, not null.
 */
public final class RecordStateHolder {

    private final s6.a_2 state;

    public RecordStateHolder() {
        s6.a_2 s = s6.a_2.H0(new OptionalValue((FullLocation) null));
        Intrinsics.checkNotNullExpressionValue(s, "createDefault(...)");
        state = s;
    }

    public final S5.p_2 getState() {
        return state;
    }

    /**
     * Every location is wrapped with OptionalValue.of before reaching the object getState exposes.
     */
    public final void dispatch(FullLocation action) {
        state.e(OptionalValue.Companion.of(action));
    }
}
