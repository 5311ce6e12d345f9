/*
 * Shows a two-button confirm dialog and reports the user's choice to a listener.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {

    public static AlertDialog showConfirmDialog(Context context, String title, String message,
                                                ConfirmDialog.ConfirmListener listener) {
        // Cancel is reported for the negative button and also for back or an outside tap. A button
        // click dismisses the dialog without cancelling it, so the listener hears at most one of
        // cancel or onConfirm.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .setPositiveButton("确定", (dialog, which) -> listener.onConfirm())
                .setOnCancelListener(dialog -> listener.cancel())
                .show();
    }
}
