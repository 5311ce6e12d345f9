package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    public FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.iv_encrypt_files),
                root.findViewById(R.id.iv_mine),
                root.findViewById(R.id.iv_receive_files));
    }
}
