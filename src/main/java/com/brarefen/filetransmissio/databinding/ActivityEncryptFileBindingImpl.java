package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class ActivityEncryptFileBindingImpl extends ActivityEncryptFileBinding {
    public ActivityEncryptFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.fl_container),
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tv_title));
    }
}
