// Stand-in for androidx.compose.material.TextFieldKt: TextField, in its compiled form (composer, change flags and
// default mask last; mask bit i set: parameter i left at its default). The label's content above an EditText that
// shows the value; what the user types goes to onValueChange. Of the other parameters the stand-in applies the
// modifier.
package androidx.compose.material;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                         TextStyle textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
                         boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
                         boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
                         Object colors, Composer composer, int changed, int changed1, int mask) {
        ComposeUiNode node = composer.open(
                ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0));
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
            // The cursor moves to the end whenever the value is replaced from outside, while
            // Compose keeps the old selection, clamped to the new text.
            field.setSelection(text.length());
            watcher.muted = false;
        }
        composer.emit(field, SizeKt.fillMaxWidth(Modifier.Companion, 1f));
        composer.close();
        composer.emit(node.realize(composer.context()), (mask & 4) != 0 ? Modifier.Companion : modifier);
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
