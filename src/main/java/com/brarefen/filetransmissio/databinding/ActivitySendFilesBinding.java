/*
 * View holder for activity_send_files: it finds the back button, TabLayout and ViewPager2 by id
 * once and passes the back button's id with the click-listener variable to BaseBinding.
 * ActivityReceiveFilesBinding extends this class, so changing these fields or ids affects both
 * screens.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.google.android.material.tabs.TabLayout;
import com.jiatuo.sjbjyjhj.R;

public abstract class ActivitySendFilesBinding extends BaseBinding {
    public final ImageView ivBack;
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    protected ActivitySendFilesBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.iv_back);
        ivBack = root.findViewById(R.id.iv_back);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewpager = root.findViewById(R.id.viewpager);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
