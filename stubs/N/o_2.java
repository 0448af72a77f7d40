// Stand-in for androidx.compose.material.CheckboxKt (obfuscated name N.o_2; a = Checkbox): a CheckBox showing checked;
// without onCheckedChange it does not react to touch (mask bit i set: parameter i left at its default).
package N;

import android.widget.CheckBox;

import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    public static void a(boolean checked, Function1 onCheckedChange, e_2 modifier, boolean enabled,
                         Object interactionSource, Object colors, P.n_2 composer, int changed, int mask) {
        CheckBox box = new CheckBox(composer.context());
        box.setChecked(checked);
        if (onCheckedChange == null) {
            box.setClickable(false);
            box.setFocusable(false);
        } else {
            box.setOnCheckedChangeListener((view, now) -> onCheckedChange.invoke(now));
        }
        box.setEnabled((mask & 8) != 0 || enabled);
        composer.emit(box, (mask & 4) != 0 ? e_2.a_5 : modifier);
    }
}
