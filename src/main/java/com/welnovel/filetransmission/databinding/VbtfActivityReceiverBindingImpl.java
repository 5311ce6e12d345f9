/*
 * The concrete receiver binding, which DataBinderMapperImpl creates with the current component.
 */
package com.welnovel.filetransmission.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class VbtfActivityReceiverBindingImpl extends VbtfActivityReceiverBinding {
    public VbtfActivityReceiverBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
