// Stand-in for androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior.
package androidx.compose.foundation.text.input.internal.undo;

/**
 * Only MergeIfPossible here; Compose's enum also has ClearHistory and NeverMerge.
 */
public enum TextFieldEditUndoBehavior {
    MergeIfPossible
}
