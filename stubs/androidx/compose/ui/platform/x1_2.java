// Stand-in for a Compose UI text-input type (obfuscated name androidx.compose.ui.platform.x1_2; which one is a guess):
// only named as a parameter type by text/input/HandwritingGestureHandler.
package androidx.compose.ui.platform;

public interface x1_2 {
}
