package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class LayoutInputDialogBindingImpl extends LayoutInputDialogBinding {
    public LayoutInputDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.et_name),
                root.findViewById(R.id.tv_cancel),
                root.findViewById(R.id.tv_confirm),
                root.findViewById(R.id.tv_title));
    }
}
