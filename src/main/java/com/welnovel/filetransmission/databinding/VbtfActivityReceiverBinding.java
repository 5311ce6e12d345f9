/*
 * Holds the receiver screen's back button, QR image and the two hotspot text views, each found by
 * id in the root view.
 */
package com.welnovel.filetransmission.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.brarefen.common.base.BaseBinding;
import com.welnovel.filetransmission.R;

public abstract class VbtfActivityReceiverBinding extends BaseBinding {
    public final ImageView imgBack;
    public final ImageView imgQr;
    public final TextView txtHotSpotName;
    public final TextView txtHotSpotPs;

    protected VbtfActivityReceiverBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, -1);
        imgBack = root.findViewById(R.id.img_back);
        imgQr = root.findViewById(R.id.img_qr);
        txtHotSpotName = root.findViewById(R.id.txt_hot_spot_name);
        txtHotSpotPs = root.findViewById(R.id.txt_hot_spot_ps);
    }
}
