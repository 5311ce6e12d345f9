/*
 * View holder for a two-button dialog layout that finds the cancel, confirm, message and title
 * texts by id once. Only cancel and confirm are passed to BaseBinding with the click-listener
 * variable, and setOnClickListener forwards one listener to the base class, so a handler serving
 * both must branch on view id.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.TextView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public abstract class LayoutCustomDialogBinding extends BaseBinding {
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvMessage;
    public final TextView tvTitle;

    protected LayoutCustomDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.tv_cancel, R.id.tv_confirm);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        tvMessage = root.findViewById(R.id.tv_message);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
