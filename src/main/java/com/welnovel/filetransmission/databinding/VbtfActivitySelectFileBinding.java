/*
 * Holds the select-file screen's three containers and hands their ids and BR.onClickListener to
 * BaseBinding. setOnClickListener forwards to BaseBinding's setListener.
 */
package com.welnovel.filetransmission.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.brarefen.common.base.BaseBinding;
import com.welnovel.filetransmission.BR;
import com.welnovel.filetransmission.R;

public abstract class VbtfActivitySelectFileBinding extends BaseBinding {
    public final LinearLayout con01;
    public final LinearLayout con02;
    public final LinearLayout con03;

    protected VbtfActivitySelectFileBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.con_01, R.id.con_02, R.id.con_03);
        con01 = root.findViewById(R.id.con_01);
        con02 = root.findViewById(R.id.con_02);
        con03 = root.findViewById(R.id.con_03);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
