package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class ActivityInputPwdBindingImpl extends ActivityInputPwdBinding {
    public ActivityInputPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.pkv),
                root.findViewById(R.id.tv_find_pwd),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_title1),
                root.findViewById(R.id.vet));
    }
}
