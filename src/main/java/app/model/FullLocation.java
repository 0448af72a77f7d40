/*
 * Immutable value holding a numeric id, a name and a Location2, where name and location are
 * rejected if null both on construction and in copy. copy$default lets a caller replace only some
 * fields: it fills the unchosen ones from an existing instance and passes everything through copy
 * into the constructor. equals, hashCode and toString all cover the same three fields, so two
 * instances with equal values behave alike as map keys.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A location with its ID and a name
 */
public final class FullLocation {
        private final long id;
        private final String name;
        private final Location2 location;

        /**
         * Throws before any field is set if name or location is null; id has no range check, so
         * zero or negative ids are accepted.
         */
        public FullLocation(long id, String name, Location2 location) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(location, "location");
            this.id = id;
            this.name = name;
            this.location = location;
        }

    /**
     * Each set mask bit keeps the existing field instead of the argument: bit 1 id, bit 2 name,
     * bit 4 location. For example, mask 6 with id 7 yields id 7 with the old name and location.
     */
    public static FullLocation copy$default(FullLocation fullLocation, long id,
                                     String name, Location2 location, int mask,
                                     Object marker) {
        if ((mask & 1) != 0) {
            id = fullLocation.id;
        }
        if ((mask & 2) != 0) {
            name = fullLocation.name;
        }
        if ((mask & 4) != 0) {
            location = fullLocation.location;
        }
        return
                fullLocation.copy(
                        id,
                        name,
                        location
                );
    }

    public final FullLocation copy(long id, String name,
                                   Location2 location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return new FullLocation(id,
                name, location);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullLocation)) {
            return false;
        }
        FullLocation fullLocation = (FullLocation)
                obj;
        return this.id == fullLocation.id && Intrinsics.areEqual(this.name, fullLocation.name) && Intrinsics.areEqual(this.location, fullLocation.location);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same fields equals compares, so equal instances
        // always hash alike.
        return (((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.location.hashCode();
    }

    @Override
    public String toString() {
        return "FullLocation(id=" + this.id + ", name=" + this.name + ", location=" + this.location + ")";
    }

    public final long getId() {
        return this.id;
    }

    public final Location2 getLocation() {
        return this.location;
    }

    public final String getName() {
        return this.name;
    }
}
