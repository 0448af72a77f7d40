// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder: the framework AlertDialog.Builder.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The library's builder extends the AppCompat AlertDialog.Builder, so dialogs made here use
 * framework styling instead of the app's Material theme.
 */
public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context) {
        super(context);
    }
}
