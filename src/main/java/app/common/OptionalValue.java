/*
 * Wraps a FullLocation that may be null, so a stream can still carry "no location" as an item.
 * Equality and hash follow the wrapped value. Two empty ones are equal and hash to 0.
 */
package app.common;

import app.model.FullLocation;

/**
 * The selected location, or none: what the record state holder emits.
 */
public final class OptionalValue {

    public static final Companion Companion = new Companion();

    private final FullLocation fullLocation;

    public OptionalValue(FullLocation fullLocation) {
        this.fullLocation = fullLocation;
    }

    public final FullLocation getFullLocation() {
        return fullLocation;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof OptionalValue
                && java.util.Objects.equals(fullLocation, ((OptionalValue) other).fullLocation);
    }

    @Override
    public int hashCode() {
        return fullLocation == null ? 0 : fullLocation.hashCode();
    }

    @Override
    public String toString() {
        return "OptionalValue(fullLocation=" + fullLocation + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new wrapper on each call and accepts null.
         */
        public final OptionalValue of(FullLocation fullLocation) {
            return new OptionalValue(fullLocation);
        }
    }
}
