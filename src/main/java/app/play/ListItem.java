package app.play;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sealed base for all items displayed in the task list.
 */
public abstract class ListItem {
    /**
     * Only the marker constructor is reachable, so subclasses pass null to it.
     */
    private ListItem() {
    }

    public ListItem(DefaultConstructorMarker marker) {
        this();
    }
}
