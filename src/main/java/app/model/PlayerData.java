/*
 * Immutable description of a sound to play: a name, a repeat count, a SourceType and an optional
 * raw asset string. name and sourceType must be non-null, while rawAsset may be null. A second
 * constructor lets callers omit rawAsset by setting bit 8 in a mask.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A sound to play
 * @param name of a piece
 * @param repeats how many times audio needs to be repeated
 * @param sourceType is a type of playable source
 * @param rawAsset is a raw asset to play
 */
public final class PlayerData {

        private final String name;

        private final int repeats;

        private final SourceType sourceType;

        private final String rawAsset;

        public PlayerData(String name, int repeats, SourceType sourceType, String rawAsset) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(sourceType, "sourceType");
            this.name = name;
            this.repeats = repeats;
            this.sourceType = sourceType;
            this.rawAsset = rawAsset;
        }

        /**
         * Only bit 8 matters: when set, rawAsset becomes null whatever was passed, and all other
         * bits are ignored. For example, mask 8 with rawAsset "x" stores null.
         */
        public PlayerData(String name, int repeats,
                   SourceType sourceType, String rawAsset, int mask, DefaultConstructorMarker marker) {
            this(name, repeats, sourceType, (mask & 8) != 0 ? null : rawAsset);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlayerData)) {
                return false;
            }
            PlayerData playerData = (PlayerData) obj;
            // sourceType is compared by identity, which is enough for enum constants; rawAsset may
            // be null on either side, and two nulls match.
            return Intrinsics.areEqual(this.name, playerData.name) && this.repeats == playerData.repeats && this.sourceType == playerData.sourceType && Intrinsics.areEqual(this.rawAsset, playerData.rawAsset);
        }

        @Override
        public int hashCode() {
            // A null rawAsset adds 0 as its term, in line with equals treating two nulls as equal.
            return (((((this.name.hashCode() * 31) + this.repeats) * 31) + this.sourceType.hashCode()) * 31) + (this.rawAsset == null ? 0 : this.rawAsset.hashCode());
        }

    @Override
    public String toString() {
        return "PlayerData(name=" + this.name + ", repeats=" + this.repeats + ", sourceType=" + this.sourceType + ", rawAsset=" + this.rawAsset + ")";
    }

    public final String getName() {
        return this.name;
    }

    public final String getRawAsset() {
        return this.rawAsset;
    }

    public final int getRepeats() {
        return this.repeats;
    }

    public final SourceType getSourceType() {
        return this.sourceType;
    }
}
