// Stand-in for androidx.compose.foundation.layout.SpacerKt: Spacer, an empty Space view.
package androidx.compose.foundation.layout;

import android.widget.Space;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Emits an Android Space view, where the library's Spacer lays out a Compose node with no view.
 */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(Modifier modifier, Composer composer, int changed) {
        composer.emit(new Space(composer.context()), modifier);
    }
}
