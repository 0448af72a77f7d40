package text.selection;

/**
 * One end of the previous selection.
 */
final class AnchorInfo {
}
