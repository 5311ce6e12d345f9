package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class ActivityReceiveFilesBindingImpl extends ActivityReceiveFilesBinding {
    public ActivityReceiveFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.viewpager));
    }
}
