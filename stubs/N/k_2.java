// Stand-in for androidx.compose.material.ButtonKt (obfuscated name N.k_2; d = TextButton). A button whose content is
// one text becomes an android.widget.Button with that text; other content goes in a clickable row.
package N;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.e_2;

import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class k_2 {
    private k_2() {
    }

    /** TextButton: a borderless button (mask bit i set: parameter i left at its default). */
    public static void d(Function0 onClick, e_2 modifier, boolean enabled, Object interactionSource, Object elevation,
                         Object shape, Object border, Object colors, Object contentPadding, Function content,
                         P.n_2 composer, int changed, int mask) {
        View view = button(composer, onClick, (mask & 4) != 0 || enabled, content, true);
        composer.emit(view, (mask & 2) != 0 ? e_2.a_5 : modifier);
    }

    /** The view of a button whose content is a composable lambda of a row scope (and composer and flags). */
    public static View button(P.n_2 composer, Function0 onClick, boolean enabled, Function content, boolean borderless) {
        B0.g_2 node = composer.open(A.G_2.b(A.a_2.a.e(), c0.c_2.a.k(), composer, 0));
        composer.content(content, A.J_2.a, composer, 6);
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
