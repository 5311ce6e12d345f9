package com.brarefen.common.widget.dialog;

/** The answer of {@link DialogUtils#showConfirmDialog}. */
public class ConfirmDialog {

    /**
     * cancel covers the cancel button and dismissal by back or outside touch.
     */
    public interface ConfirmListener {
        void cancel();

        void onConfirm();
    }
}
