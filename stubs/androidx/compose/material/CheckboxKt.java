// Stand-in for androidx.compose.material.CheckboxKt: Checkbox, in its compiled form (composer, change flags and default
// mask last; mask bit i set: parameter i left at its default). A CheckBox showing checked; without onCheckedChange it
// does not react to touch.
package androidx.compose.material;

import android.widget.CheckBox;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class CheckboxKt {
    private CheckboxKt() {
    }

    public static void Checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
                         Object interactionSource, Object colors, Composer composer, int changed, int mask) {
        CheckBox box = new CheckBox(composer.context());
        box.setChecked(checked);
        if (onCheckedChange == null) {
            box.setClickable(false);
            box.setFocusable(false);
        } else {
            // The CheckBox toggles itself on touch before the callback runs, while Compose's
            // Checkbox shows only what checked says.
            box.setOnCheckedChangeListener((view, now) -> onCheckedChange.invoke(now));
        }
        box.setEnabled((mask & 8) != 0 || enabled);
        composer.emit(box, (mask & 4) != 0 ? Modifier.Companion : modifier);
    }
}
