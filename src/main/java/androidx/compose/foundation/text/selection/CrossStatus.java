/*
 * SelectableInfo.getRawCrossStatus picks one of these by comparing its two raw offsets.
 */
package androidx.compose.foundation.text.selection;

/**
 * Whether the selection's start lies after its end (CROSSED), before it (NOT_CROSSED), or on it
 * (COLLAPSED).
 */
enum CrossStatus {
   CROSSED,
   NOT_CROSSED,
   COLLAPSED
}
