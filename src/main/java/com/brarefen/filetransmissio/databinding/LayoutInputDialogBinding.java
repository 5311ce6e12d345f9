/*
 * View holder for a dialog with one text field: it finds the name EditText, cancel, confirm and
 * title by id once. Cancel and confirm are the two ids passed to BaseBinding with the
 * click-listener variable, while etName and tvTitle are not registered with the base.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public abstract class LayoutInputDialogBinding extends BaseBinding {
    public final EditText etName;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvTitle;

    protected LayoutInputDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.tv_cancel, R.id.tv_confirm);
        etName = root.findViewById(R.id.et_name);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
