package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class LayoutFileMoreBindingImpl extends LayoutFileMoreBinding {
    public LayoutFileMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.tv_delete),
                root.findViewById(R.id.tv_encrypt),
                root.findViewById(R.id.tv_rename));
    }
}
