// Stand-in for androidx.compose.ui.platform.ViewConfiguration (likely: the place and type match Compose's legacy
// handwriting-gesture code): only named as a parameter type by text/input/HandwritingGestureHandler.
package androidx.compose.ui.platform;

/**
 * Compose's interface declares timeouts and touch slop; this one declares nothing.
 */
public interface ViewConfiguration {
}
