/*
 * View holder for the password-entry screen: at construction it finds the back button,
 * PasswordKeyboardView, VerifyEditText, find-password text and two titles by id. Only the back
 * button and find-password text are the ids passed to BaseBinding with the click-listener
 * variable, and setOnClickListener hands one shared listener to the base class.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.brarefen.filetransmissio.widget.view.PasswordKeyboardView;
import com.brarefen.filetransmissio.widget.view.VerifyEditText;
import com.jiatuo.sjbjyjhj.R;

public abstract class ActivityInputPwdBinding extends BaseBinding {
    public final ImageView ivBack;
    public final PasswordKeyboardView pkv;
    public final TextView tvFindPwd;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final VerifyEditText vet;

    protected ActivityInputPwdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.iv_back, R.id.tv_find_pwd);
        ivBack = root.findViewById(R.id.iv_back);
        pkv = root.findViewById(R.id.pkv);
        tvFindPwd = root.findViewById(R.id.tv_find_pwd);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTitle1 = root.findViewById(R.id.tv_title1);
        vet = root.findViewById(R.id.vet);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
