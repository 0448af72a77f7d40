// Stand-in for androidx.compose.material.ButtonKt: TextButton, in its compiled form (composer, change flags and default
// mask last). A button whose content is one text becomes an android.widget.Button with that text; other content goes
// in a clickable row.
package androidx.compose.material;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;

public final class ButtonKt {
    private ButtonKt() {
    }

    /** A borderless button (mask bit i set: parameter i left at its default). */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Object interactionSource, Object elevation,
                         Object shape, Object border, Object colors, Object contentPadding, Function content,
                         Composer composer, int changed, int mask) {
        // Only onClick, enabled, the modifier and the content are used; Compose also applies the
        // shape, colours, border, elevation and contentPadding.
        View view = button(composer, onClick, (mask & 4) != 0 || enabled, content, true);
        composer.emit(view, (mask & 2) != 0 ? Modifier.Companion : modifier);
    }

    /** The view of a button whose content is a composable lambda of a row scope (and composer and flags). */
    public static View button(Composer composer, Function0 onClick, boolean enabled, Function content, boolean borderless) {
        ComposeUiNode node = composer.open(RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                Alignment.Companion.getCenterVertically(), composer, 0));
        composer.content(content, RowScopeInstance.INSTANCE, composer, 6);
        composer.close();
        View view;
        View only = node.views().size() == 1 ? node.views().get(0) : null;
        if (only instanceof TextView && !(only instanceof EditText) && !(only instanceof Button)) {
            TextView text = (TextView) only;
            Button button = borderless
                    ? new Button(composer.context(), null, android.R.attr.borderlessButtonStyle) : new Button(composer.context());
            button.setText(text.getText());
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize());
            button.setTypeface(text.getTypeface());
            view = button;
        } else {
            view = node.realize(composer.context());
            ((android.widget.LinearLayout) view).setGravity(Gravity.CENTER);
        }
        view.setEnabled(enabled);
        view.setOnClickListener(v -> onClick.invoke());
        return view;
    }
}
