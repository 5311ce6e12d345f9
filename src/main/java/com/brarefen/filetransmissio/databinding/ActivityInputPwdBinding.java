package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.brarefen.filetransmissio.widget.view.PasswordKeyboardView;
import com.brarefen.filetransmissio.widget.view.VerifyEditText;

public abstract class ActivityInputPwdBinding extends BaseBinding {
    @NonNull public final ImageView ivBack;
    @NonNull public final PasswordKeyboardView pkv;
    @NonNull public final TextView tvFindPwd;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvTitle1;
    @NonNull public final VerifyEditText vet;

    protected ActivityInputPwdBinding(Object bindingComponent, View root,
            ImageView ivBack,
            PasswordKeyboardView pkv,
            TextView tvFindPwd,
            TextView tvTitle,
            TextView tvTitle1,
            VerifyEditText vet) {
        super(bindingComponent, root, BR.onClickListener, ivBack, tvFindPwd);
        this.ivBack = ivBack;
        this.pkv = pkv;
        this.tvFindPwd = tvFindPwd;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.vet = vet;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
