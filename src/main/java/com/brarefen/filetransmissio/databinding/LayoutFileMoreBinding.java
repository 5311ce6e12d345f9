/*
 * View holder for a four-action menu layout: cancel, delete, encrypt and rename texts, found by id
 * once. All four ids go to BaseBinding with the click-listener variable, and setOnClickListener
 * forwards one listener to the base class, so its handler has to branch on the clicked view's id.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.TextView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public abstract class LayoutFileMoreBinding extends BaseBinding {
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvEncrypt;
    public final TextView tvRename;

    protected LayoutFileMoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.tv_cancel, R.id.tv_delete, R.id.tv_encrypt, R.id.tv_rename);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvDelete = root.findViewById(R.id.tv_delete);
        tvEncrypt = root.findViewById(R.id.tv_encrypt);
        tvRename = root.findViewById(R.id.tv_rename);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
