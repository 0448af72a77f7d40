package text.selection;

/**
 * Whether the selection's start lies after its end (CROSSED), before it (NOT_CROSSED), or on it
 * (COLLAPSED).
 */
enum TimeRequest {
   CROSSED,
   NOT_CROSSED,
   COLLAPSED
}
