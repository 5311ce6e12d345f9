package com.welnovel.filetransmission.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnovel.filetransmission.R;

/**
 * Transfer progress: a title, a bar with its percentage and one button (btn_cancel). The button
 * closes the dialog and is then handed to the listener set with {@link Builder#setOnClick}.
 */
public class ProgressDialog extends Dialog {
    private TextView titleView;
    private ProgressBar progressBar;
    private TextView percentView;
    private Button button;

    private ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vbtf_dialog_progress);
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.vbtf_tv_progress_title);
        progressBar = findViewById(R.id.vbtf_progress_bar);
        percentView = findViewById(R.id.vbtf_tv_progress_percent);
        button = findViewById(R.id.btn_cancel);
    }

    public static class Builder {
        private final Context context;
        private ProgressDialog dialog;
        private String title = "";
        private int progress;
        private String buttonText = "取消";
        private View.OnClickListener onClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public ProgressDialog create() {
            dialog = new ProgressDialog(context);
            dialog.button.setOnClickListener(v -> {
                dialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            });
            apply();
            return dialog;
        }

        public Builder setOnClick(View.OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public Builder setProgress(int progress) {
            this.progress = Math.max(0, Math.min(100, progress));
            apply();
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            apply();
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            apply();
            return this;
        }

        private void apply() {
            if (dialog == null) {
                return;
            }
            dialog.titleView.setText(title);
            dialog.progressBar.setProgress(progress);
            dialog.percentView.setText(progress + "%");
            dialog.button.setText(buttonText);
        }
    }
}
