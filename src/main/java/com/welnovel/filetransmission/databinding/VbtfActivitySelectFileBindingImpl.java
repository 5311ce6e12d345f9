package com.welnovel.filetransmission.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welnovel.filetransmission.R;

public class VbtfActivitySelectFileBindingImpl extends VbtfActivitySelectFileBinding {
    public VbtfActivitySelectFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.con_01),
                root.findViewById(R.id.con_02),
                root.findViewById(R.id.con_03));
    }
}
