package com.brarefen.filetransmissio.databinding;

import android.view.View;

/** Layout activity_receive_files has the same views as the one of {@link ActivitySendFilesBinding}. */
public abstract class ActivityReceiveFilesBinding extends ActivitySendFilesBinding {
    /**
     * Its fields are the inherited ivBack, tabLayout and viewpager, looked up in this root.
     */
    protected ActivityReceiveFilesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
