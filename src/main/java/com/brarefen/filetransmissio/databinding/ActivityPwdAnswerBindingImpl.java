package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class ActivityPwdAnswerBindingImpl extends ActivityPwdAnswerBinding {
    public ActivityPwdAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.btn),
                root.findViewById(R.id.et_answer),
                root.findViewById(R.id.iv),
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tv_question),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_title1));
    }
}
