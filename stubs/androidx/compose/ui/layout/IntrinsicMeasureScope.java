// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope.
package androidx.compose.ui.layout;

/**
 * Lacks density, layoutDirection.
 */
public interface IntrinsicMeasureScope {
}
