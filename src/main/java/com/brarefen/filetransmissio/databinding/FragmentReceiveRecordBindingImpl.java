package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class FragmentReceiveRecordBindingImpl extends FragmentReceiveRecordBinding {
    public FragmentReceiveRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.rv),
                root.findViewById(R.id.tv_error));
    }
}
