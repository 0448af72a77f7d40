// Stand-in for androidx.compose.foundation.text.input.internal.TransformedTextFieldState (obfuscated name G.w_2; a
// guess): only named as a parameter type by text/input/HandwritingGestureHandler.
package G;

public interface w_2 {
}
