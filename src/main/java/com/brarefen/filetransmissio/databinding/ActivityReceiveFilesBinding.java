package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityReceiveFilesBinding extends BaseBinding {
    @NonNull public final ImageView ivBack;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewpager;

    protected ActivityReceiveFilesBinding(Object bindingComponent, View root,
            ImageView ivBack,
            TabLayout tabLayout,
            ViewPager2 viewpager) {
        super(bindingComponent, root, BR.onClickListener, ivBack);
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
