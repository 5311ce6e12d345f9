/*
 * Holds three ImageViews from fra_main_two, found by id once; all three ids go to BaseBinding with
 * the click-listener variable, and setOnClickListener forwards one listener to the base class.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.ImageView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public abstract class FraMainTwoBinding extends BaseBinding {
    public final ImageView ivEncryptFiles;
    public final ImageView ivMine;
    public final ImageView ivReceiveFiles;

    protected FraMainTwoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.iv_encrypt_files, R.id.iv_mine, R.id.iv_receive_files);
        ivEncryptFiles = root.findViewById(R.id.iv_encrypt_files);
        ivMine = root.findViewById(R.id.iv_mine);
        ivReceiveFiles = root.findViewById(R.id.iv_receive_files);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
