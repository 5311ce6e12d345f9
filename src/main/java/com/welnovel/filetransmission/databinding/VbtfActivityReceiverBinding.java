package com.welnovel.filetransmission.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.brarefen.common.base.BaseBinding;

public abstract class VbtfActivityReceiverBinding extends BaseBinding {
    @NonNull public final ImageView imgBack;
    @NonNull public final ImageView imgQr;
    @NonNull public final TextView txtHotSpotName;
    @NonNull public final TextView txtHotSpotPs;

    protected VbtfActivityReceiverBinding(Object bindingComponent, View root,
            ImageView imgBack,
            ImageView imgQr,
            TextView txtHotSpotName,
            TextView txtHotSpotPs) {
        super(bindingComponent, root, -1);
        this.imgBack = imgBack;
        this.imgQr = imgQr;
        this.txtHotSpotName = txtHotSpotName;
        this.txtHotSpotPs = txtHotSpotPs;
    }
}
