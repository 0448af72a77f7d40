// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (likely: the parameters of the recovered
// handwriting-gesture code are those of Compose's legacy text field's Api34 gesture handling): only named as a
// parameter type by text/input/HandwritingGestureHandler.
package androidx.compose.foundation.text;

/**
 * An empty interface, while Compose's LegacyTextFieldState is a class that holds a text field's
 * state.
 */
public interface LegacyTextFieldState {
}
