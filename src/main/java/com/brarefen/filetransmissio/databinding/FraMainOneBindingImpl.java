package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    public FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.container5),
                root.findViewById(R.id.iv_mine),
                root.findViewById(R.id.iv_receive_files),
                root.findViewById(R.id.iv_send_files),
                root.findViewById(R.id.pb_memory),
                root.findViewById(R.id.rv_recent_files),
                root.findViewById(R.id.tv_battery_quantity_percent),
                root.findViewById(R.id.tv_error),
                root.findViewById(R.id.tv_memory),
                root.findViewById(R.id.tv_memory_percent),
                root.findViewById(R.id.tv_recent_files_more));
    }
}
