package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;

public abstract class LayoutInputDialogBinding extends BaseBinding {
    @NonNull public final EditText etName;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvConfirm;
    @NonNull public final TextView tvTitle;

    protected LayoutInputDialogBinding(Object bindingComponent, View root,
            EditText etName,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvTitle) {
        super(bindingComponent, root, BR.onClickListener, tvCancel, tvConfirm);
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
