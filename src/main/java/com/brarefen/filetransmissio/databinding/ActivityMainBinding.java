/*
 * Holds the main layout's ViewPager2 and three RadioButtons, found by id at construction; it
 * passes -1 and no view ids to BaseBinding and has no listener setter.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.viewpager2.widget.ViewPager2;
import com.brarefen.common.base.BaseBinding;
import com.jiatuo.sjbjyjhj.R;

public abstract class ActivityMainBinding extends BaseBinding {
    public final ViewPager2 mainPage;
    public final RadioButton rbMy;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;

    protected ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, -1);
        mainPage = root.findViewById(R.id.main_page);
        rbMy = root.findViewById(R.id.rb_my);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
    }
}
