package androidx.compose.foundation.text.selection;

/**
 * One end of the previous selection.
 */
final class AnchorInfo {
}
