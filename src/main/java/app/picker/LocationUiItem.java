/*
 * Immutable display item with an id, text and optional icon, compared and hashed by value over all
 * three fields.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUiItem {
    private final LocationUiItemId id;
    private final String text;
    /**
     * May be null; equals and hashCode both handle a null icon, while id and text are dereferenced
     * in hashCode and must be non-null.
     */
    private final Integer rightIcon;


    public LocationUiItem(LocationUiItemId id, String text, Integer rightIcon) {
        this.id = id;
        this.text = text;
        this.rightIcon = rightIcon;
    }

    public final LocationUiItemId getId() {
        return this.id;
    }

    public final Integer getRightIcon() {
        return this.rightIcon;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationUiItem)) {
            return false;
        }
        LocationUiItem locationUiItem = (LocationUiItem) other;
        // Fields are checked in the order id, text, icon, stopping at the first difference.
        if (!Intrinsics.areEqual(this.id, locationUiItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, locationUiItem.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.rightIcon, locationUiItem.rightIcon);
    }

    public int hashCode() {
        // Example: with no icon the result is (id.hashCode() * 31 + text.hashCode()) * 31 + 0.
        int partialHash = ((this.id.hashCode() * 31) + this.text.hashCode()) * 31;
        Integer icon = this.rightIcon;
        return partialHash + (icon == null ? 0 : icon.hashCode());
    }

    public String toString() {
        return "LocationUiItem(id=" + this.id + ", text=" + this.text + ", rightIcon=" + this.rightIcon + ")";
    }
}
