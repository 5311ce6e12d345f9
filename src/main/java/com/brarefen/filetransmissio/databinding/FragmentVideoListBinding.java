package com.brarefen.filetransmissio.databinding;

import android.view.View;

/** Layout fragment_video_list has the same views as the one of {@link FragmentPictureListBinding}. */
public abstract class FragmentVideoListBinding extends FragmentPictureListBinding {
    /**
     * Inherits btnSend, rv and tvSelectSize, so those ids must exist in this layout.
     */
    protected FragmentVideoListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
