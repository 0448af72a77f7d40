// Stand-in for androidx.compose.foundation.text.input.internal.TextLayoutState (obfuscated name M.F_2; a guess):
// only named as a parameter type by text/input/HandwritingGestureHandler.
package M;

public interface F_2 {
}
