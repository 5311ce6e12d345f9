/*
 * Consent dialog with links to the agreement and privacy texts and agree and disagree buttons,
 * each passed on to the listener.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.brarefen.common.R;

/** First-run consent dialog; only agree / disagree dismiss it. */
public class PermissionsDialog extends Dialog {

    public interface OnDialogClickListener {
        void onAgreementClick();

        void onDisagreeClick();

        void onPrivacyClick();

        void onAgreeClick();
    }

    public PermissionsDialog(Context context, OnDialogClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_permissions);
        setCancelable(false);
        // The two links leave the dialog open, so the user comes back to it after reading.
        findViewById(R.id.tv_agreement).setOnClickListener(v -> listener.onAgreementClick());
        findViewById(R.id.tv_privacy).setOnClickListener(v -> listener.onPrivacyClick());
        findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // Dismissed before the listener runs, so anything the listener opens is not covered by
            // this dialog.
            dismiss();
            listener.onAgreeClick();
        });
        findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dismiss();
            listener.onDisagreeClick();
        });
    }
}
