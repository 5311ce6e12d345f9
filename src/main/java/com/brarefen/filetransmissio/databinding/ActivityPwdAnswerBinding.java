package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;

public abstract class ActivityPwdAnswerBinding extends BaseBinding {
    @NonNull public final Button btn;
    @NonNull public final EditText etAnswer;
    @NonNull public final ImageView iv;
    @NonNull public final ImageView ivBack;
    @NonNull public final TextView tvQuestion;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvTitle1;

    protected ActivityPwdAnswerBinding(Object bindingComponent, View root,
            Button btn,
            EditText etAnswer,
            ImageView iv,
            ImageView ivBack,
            TextView tvQuestion,
            TextView tvTitle,
            TextView tvTitle1) {
        super(bindingComponent, root, BR.onClickListener, btn, iv, ivBack);
        this.btn = btn;
        this.etAnswer = etAnswer;
        this.iv = iv;
        this.ivBack = ivBack;
        this.tvQuestion = tvQuestion;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
