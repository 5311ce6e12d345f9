/*
 * Concrete ActivityReceiveFilesBinding, whose views all come from ActivitySendFilesBinding; it
 * only passes arguments upward.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityReceiveFilesBindingImpl extends ActivityReceiveFilesBinding {
    public ActivityReceiveFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
