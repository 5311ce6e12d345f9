package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;

public abstract class FraMainMyBinding extends BaseBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final ImageView ivBack;
    @NonNull public final LinearLayout llGxh;
    @NonNull public final LinearLayout llMineAboutUs;
    @NonNull public final LinearLayout llMineClear;
    @NonNull public final LinearLayout llMineMessage;
    @NonNull public final LinearLayout llMineTiaokuan;
    @NonNull public final LinearLayout llMineYinsi;
    @NonNull public final SwitchCompat stGxh;
    @NonNull public final TextView tvCache;

    protected FraMainMyBinding(Object bindingComponent, View root,
            FrameLayout container,
            ImageView ivBack,
            LinearLayout llGxh,
            LinearLayout llMineAboutUs,
            LinearLayout llMineClear,
            LinearLayout llMineMessage,
            LinearLayout llMineTiaokuan,
            LinearLayout llMineYinsi,
            SwitchCompat stGxh,
            TextView tvCache) {
        super(bindingComponent, root, BR.onClickListener, ivBack);
        this.container = container;
        this.ivBack = ivBack;
        this.llGxh = llGxh;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineClear = llMineClear;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.stGxh = stGxh;
        this.tvCache = tvCache;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
