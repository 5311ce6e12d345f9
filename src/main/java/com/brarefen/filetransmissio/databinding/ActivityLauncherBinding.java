/*
 * Holds the launcher layout's container and masker views, looked up once by id; it passes -1 and
 * no view ids to BaseBinding and offers no listener setter.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.brarefen.common.base.BaseBinding;
import com.jiatuo.sjbjyjhj.R;

public abstract class ActivityLauncherBinding extends BaseBinding {
    public final FrameLayout container;
    public final View masker;

    protected ActivityLauncherBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, -1);
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }
}
