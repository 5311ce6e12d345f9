package com.welnovel.filetransmission.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welnovel.filetransmission.R;

public class VbtfActivityReceiverBindingImpl extends VbtfActivityReceiverBinding {
    public VbtfActivityReceiverBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.img_back),
                root.findViewById(R.id.img_qr),
                root.findViewById(R.id.txt_hot_spot_name),
                root.findViewById(R.id.txt_hot_spot_ps));
    }
}
