package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;

public abstract class LayoutFileMoreBinding extends BaseBinding {
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvDelete;
    @NonNull public final TextView tvEncrypt;
    @NonNull public final TextView tvRename;

    protected LayoutFileMoreBinding(Object bindingComponent, View root,
            TextView tvCancel,
            TextView tvDelete,
            TextView tvEncrypt,
            TextView tvRename) {
        super(bindingComponent, root, BR.onClickListener, tvCancel, tvDelete, tvEncrypt, tvRename);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEncrypt = tvEncrypt;
        this.tvRename = tvRename;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
