/*
 * The concrete select-file binding, which DataBinderMapperImpl creates with the current component.
 */
package com.welnovel.filetransmission.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbtfActivitySelectFileBindingImpl extends VbtfActivitySelectFileBinding {
    public VbtfActivitySelectFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
