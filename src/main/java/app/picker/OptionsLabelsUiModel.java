/*
 * Holds the three label strings for the record screen's option buttons as an immutable value, with
 * value-based equals, hashCode and toString. RecordLocationController reads each getter and writes
 * it to the matching button text whenever a new model is observed.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsLabelsUiModel {

    private final String recurrence;
    private final String repeats;
    private final String location;

    public OptionsLabelsUiModel(String recurrence, String repeats, String location) {
        this.recurrence = recurrence;
        this.repeats = repeats;
        this.location = location;
    }

    /**
     * All three values must be passed, and the receiver's fields are ignored, so this behaves
     * exactly like the constructor.
     */
    public final OptionsLabelsUiModel copy(String recurrence, String repeats, String location) {
        return new OptionsLabelsUiModel(recurrence, repeats, location);
    }

    public String getLocation() {
        return location;
    }

    public String getRecurrence() {
        return recurrence;
    }

    public String getRepeats() {
        return repeats;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof OptionsLabelsUiModel)) {
            return false;
        } else {
            OptionsLabelsUiModel otherModel = (OptionsLabelsUiModel) other;
            // Fields are compared with null-aware equality, so two models holding null in the same
            // field still match.
            if (!Intrinsics.areEqual(this.recurrence, otherModel.recurrence)) {
                return false;
            } else if (!Intrinsics.areEqual(this.repeats, otherModel.repeats)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.location, otherModel.location)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.recurrence;
        // Uses the 31-multiplier pattern with null counted as 0. For recurrence null, repeats "a"
        // (hash 97) and location null: (0*31 + 97)*31 + 0 = 3007.
        int hash = ( ((value != null ? value.hashCode() : 0) * 31) + (repeats != null ? repeats.hashCode() : 0) ) * 31;
        value = this.location;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OptionsLabelsUiModel(recurrence=" + this.recurrence + ", repeats=" + this.repeats + ", location=" + this.location + ")";
    }


}
