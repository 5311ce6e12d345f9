/*
 * View holder for activity_encrypt_file: the constructor looks up the container, back button and
 * title by id once. It hands the click-listener variable id plus the back button's id to
 * BaseBinding, and setOnClickListener forwards one listener to the base class.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public abstract class ActivityEncryptFileBinding extends BaseBinding {
    public final FrameLayout flContainer;
    public final ImageView ivBack;
    public final TextView tvTitle;

    protected ActivityEncryptFileBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.iv_back);
        flContainer = root.findViewById(R.id.fl_container);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
