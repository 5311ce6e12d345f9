/*
 * View holder for activity_pwd_answer: it finds the button, answer EditText, two images, question
 * text and two titles by id once at construction. Only btn, iv and ivBack are handed to
 * BaseBinding with the click-listener variable; etAnswer, tvQuestion and the titles are not, and
 * setOnClickListener forwards a single listener to the base class.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public abstract class ActivityPwdAnswerBinding extends BaseBinding {
    public final Button btn;
    public final EditText etAnswer;
    public final ImageView iv;
    public final ImageView ivBack;
    public final TextView tvQuestion;
    public final TextView tvTitle;
    public final TextView tvTitle1;

    protected ActivityPwdAnswerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.btn, R.id.iv, R.id.iv_back);
        btn = root.findViewById(R.id.btn);
        etAnswer = root.findViewById(R.id.et_answer);
        iv = root.findViewById(R.id.iv);
        ivBack = root.findViewById(R.id.iv_back);
        tvQuestion = root.findViewById(R.id.tv_question);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTitle1 = root.findViewById(R.id.tv_title1);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
