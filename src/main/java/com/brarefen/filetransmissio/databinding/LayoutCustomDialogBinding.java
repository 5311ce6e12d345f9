package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;

public abstract class LayoutCustomDialogBinding extends BaseBinding {
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvConfirm;
    @NonNull public final TextView tvMessage;
    @NonNull public final TextView tvTitle;

    protected LayoutCustomDialogBinding(Object bindingComponent, View root,
            TextView tvCancel,
            TextView tvConfirm,
            TextView tvMessage,
            TextView tvTitle) {
        super(bindingComponent, root, BR.onClickListener, tvCancel, tvConfirm);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
