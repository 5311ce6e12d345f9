package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.brarefen.common.base.BaseBinding;

public abstract class ActivityMainBinding extends BaseBinding {
    @NonNull public final ViewPager2 mainPage;
    @NonNull public final RadioButton rbMy;
    @NonNull public final RadioButton rbOne;
    @NonNull public final RadioButton rbTwo;

    protected ActivityMainBinding(Object bindingComponent, View root,
            ViewPager2 mainPage,
            RadioButton rbMy,
            RadioButton rbOne,
            RadioButton rbTwo) {
        super(bindingComponent, root, -1);
        this.mainPage = mainPage;
        this.rbMy = rbMy;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
    }
}
