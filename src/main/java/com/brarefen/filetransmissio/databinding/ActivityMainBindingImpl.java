package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.main_page),
                root.findViewById(R.id.rb_my),
                root.findViewById(R.id.rb_one),
                root.findViewById(R.id.rb_two));
    }
}
