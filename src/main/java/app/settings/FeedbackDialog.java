/*
 * Builds and shows a feedback alert with a title, an inflated single text-field layout, submit and
 * cancel buttons, and the soft keyboard opened on that field once the dialog is visible.
 */
package app.settings;

import fp.oblanor.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import app.binding.EditTextBinding;


import timber.log.Timber;

public final class FeedbackDialog {
    public static final FeedbackDialog INSTANCE = new FeedbackDialog();
    private FeedbackDialog() { }
    public final void show(Context context) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.feedback_title));

        final EditTextBinding binding = EditTextBinding.inflate(LayoutInflater.from(context));

        builder.setView(binding.getRoot());

        // The entered feedback is reported through the logger as an exception.
        builder.setPositiveButton(R.string.feedback_submit, (dialog, which) ->
                Timber.tag("FeedbackDialogProvider").e(new Exception(String.valueOf(binding.textInput.getText()))));

        builder.setNegativeButton(R.string.feedback_cancel, (dialog, which) ->
                dialog.cancel());

        // The window is taken from the dialog that show() returns, so the input mode below is set
        // on the live dialog.
        final Window dialogWindow = builder.show().getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Focusing the field sends the forced keyboard's input there.
        binding.textInput.requestFocus();
    }
}
