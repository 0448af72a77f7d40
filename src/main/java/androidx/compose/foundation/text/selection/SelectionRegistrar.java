package androidx.compose.foundation.text.selection;

/**
 * Keeps track of the selectable texts inside a selection container. The default factory supplies
 * none, so nothing registers.
 */
public interface SelectionRegistrar {
}
