// Stand-in for androidx.compose.material.TextFieldKt (obfuscated name N.P0_2; a = TextField): the label's content above
// an EditText that shows the value; what the user types goes to onValueChange. Of the other parameters the stand-in
// applies the modifier (mask bit i set: parameter i left at its default).
package N;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.compose.ui.e_2;

import I0.P_2;
import kotlin.jvm.functions.Function1;

public final class P0_2 {
    private P0_2() {
    }

    public static void a(String value, Function1 onValueChange, e_2 modifier, boolean enabled, boolean readOnly,
                         P_2 textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
                         boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
                         boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
                         Object colors, P.n_2 composer, int changed, int changed1, int mask) {
        B0.g_2 node = composer.open(A.h_2.a(A.a_2.a.f(), c0.c_2.a.f(), composer, 0));
        if ((mask & 0x40) == 0 && label != null) {
            composer.content(label, composer, 0);
        }
        EditText field = composer.field();
        Watcher watcher = (Watcher) field.getTag();
        if (watcher == null) {
            watcher = new Watcher();
            field.addTextChangedListener(watcher);
            field.setTag(watcher);
        }
        watcher.onValueChange = onValueChange;
        String text = value != null ? value : "";
        if (!text.contentEquals(field.getText())) {
            watcher.muted = true;
            field.setText(text);
            field.setSelection(text.length());
            watcher.muted = false;
        }
        composer.emit(field, androidx.compose.foundation.layout.s_2.g(e_2.a_5, 1f, 0, null));
        composer.close();
        composer.emit(node.realize(composer.context()), (mask & 4) != 0 ? e_2.a_5 : modifier);
    }

    private static final class Watcher implements TextWatcher {
        Function1 onValueChange;
        boolean muted;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!muted) {
                onValueChange.invoke(s.toString());
            }
        }
    }
}
