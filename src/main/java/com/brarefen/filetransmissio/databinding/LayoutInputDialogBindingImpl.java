/*
 * Concrete LayoutInputDialogBinding that adds no state and passes its component and root view
 * straight up.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutInputDialogBindingImpl extends LayoutInputDialogBinding {
    public LayoutInputDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
