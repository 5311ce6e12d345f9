package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;

public abstract class ActivityEncryptFileBinding extends BaseBinding {
    @NonNull public final FrameLayout flContainer;
    @NonNull public final ImageView ivBack;
    @NonNull public final TextView tvTitle;

    protected ActivityEncryptFileBinding(Object bindingComponent, View root,
            FrameLayout flContainer,
            ImageView ivBack,
            TextView tvTitle) {
        super(bindingComponent, root, BR.onClickListener, ivBack);
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
