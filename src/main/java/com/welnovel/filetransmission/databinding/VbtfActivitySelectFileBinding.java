package com.welnovel.filetransmission.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.brarefen.common.base.BaseBinding;
import com.welnovel.filetransmission.BR;

public abstract class VbtfActivitySelectFileBinding extends BaseBinding {
    @NonNull public final LinearLayout con01;
    @NonNull public final LinearLayout con02;
    @NonNull public final LinearLayout con03;

    protected VbtfActivitySelectFileBinding(Object bindingComponent, View root,
            LinearLayout con01,
            LinearLayout con02,
            LinearLayout con03) {
        super(bindingComponent, root, BR.onClickListener, con01, con02, con03);
        this.con01 = con01;
        this.con02 = con02;
        this.con03 = con03;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
