/*
 * Concrete FragmentContactsListBinding, whose views come from FragmentPictureListBinding; it only
 * passes arguments upward.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentContactsListBindingImpl extends FragmentContactsListBinding {
    public FragmentContactsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
