/*
 * Builds a progress dialog with no title bar that ignores taps outside it, through a nested
 * Builder that creates the dialog at once and writes each setting straight into its views. The
 * cancel button first dismisses the dialog and then hands the click to the listener given to
 * setOnClick.
 */
package com.welnovel.filetransmission.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnovel.filetransmission.R;

public class ProgressDialog extends Dialog {
    private View.OnClickListener onClick;

    private ProgressDialog(Context context) {
        super(context);
        // Window features have to be requested before content is set, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vbtf_dialog_progress);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            onClick.onClick(v);
        });
    }

    public static class Builder {
        private final ProgressDialog dialog;

        public Builder(Context context) {
            dialog = new ProgressDialog(context);
            // Starts the bar at 0 and the percent label at "0%" before any update arrives.
            setProgress(0);
        }

        public ProgressDialog create() {
            return dialog;
        }

        public Builder setOnClick(View.OnClickListener listener) {
            dialog.onClick = listener;
            return this;
        }

        public Builder setProgress(int progress) {
            ((ProgressBar) dialog.findViewById(R.id.vbtf_progress_bar)).setProgress(progress);
            // The label is the number followed by a percent sign, so 45 shows as "45%".
            return text(R.id.vbtf_tv_progress_percent, progress + "%");
        }

        public Builder setTitle(String title) {
            return text(R.id.vbtf_tv_progress_title, title);
        }

        public Builder setButtonText(String buttonText) {
            return text(R.id.btn_cancel, buttonText);
        }

        private Builder text(int id, String text) {
            ((TextView) dialog.findViewById(id)).setText(text);
            return this;
        }
    }
}
