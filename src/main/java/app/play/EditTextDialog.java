/*
 * Shows a modal AlertDialog holding one text field prefilled with a given string, and passes the
 * edited text to a callback when the apply button is pressed. Cancel closes the dialog without
 * calling back. Once shown, the dialog forces the soft keyboard visible and focuses the field.
 */
package app.play;

import fp.oblanor.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.binding.TextInputBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog for editing a single-line text value.
 */
public final class EditTextDialog {

    public static final EditTextDialog INSTANCE = new EditTextDialog();

    private EditTextDialog() {
        // non-instantiable
    }

    /**
     * initialText is not null-checked, unlike context and onApply.
     */
    public final void show(Context context, String initialText, Function1<? super String, kotlin.Unit> onApply) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onApply, "onApply");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.edit_label_title));
        TextInputBinding binding = TextInputBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        builder.setView(binding.getRoot());
        binding.textInput.setText(initialText);

        builder.setPositiveButton(R.string.edit_label_apply, (dialog, which) -> {
            Intrinsics.checkNotNullParameter(onApply, "$onApply");
            Intrinsics.checkNotNullParameter(binding, "$nub");
            // The field is read when the button is pressed, so onApply receives the edited text
            // rather than initialText.
            onApply.invoke(String.valueOf(binding.textInput.getText()));
        });

        builder.setNegativeButton(R.string.edit_label_cancel, (dialog, which) -> dialog.cancel());

        // The window is read only after show(), which has already created the dialog; checkNotNull
        // throws if it is still null.
        AlertDialog alertDialog = builder.show();
        Window window = alertDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Always show the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        binding.textInput.requestFocus();
    }
}
