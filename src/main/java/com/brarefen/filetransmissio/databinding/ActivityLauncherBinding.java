package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.brarefen.common.base.BaseBinding;

public abstract class ActivityLauncherBinding extends BaseBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final View masker;

    protected ActivityLauncherBinding(Object bindingComponent, View root,
            FrameLayout container,
            View masker) {
        super(bindingComponent, root, -1);
        this.container = container;
        this.masker = masker;
    }
}
