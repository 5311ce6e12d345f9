/*
 * Concrete ActivityInputPwdBinding with no state of its own; the constructor only passes arguments
 * upward.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityInputPwdBindingImpl extends ActivityInputPwdBinding {
    public ActivityInputPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
