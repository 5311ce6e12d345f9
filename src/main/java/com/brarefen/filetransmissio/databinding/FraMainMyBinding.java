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
import com.jiatuo.sjbjyjhj.R;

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

    protected FraMainMyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.iv_back);
        container = root.findViewById(R.id.container);
        ivBack = root.findViewById(R.id.iv_back);
        llGxh = root.findViewById(R.id.ll_gxh);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineClear = root.findViewById(R.id.ll_mine_clear);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        stGxh = root.findViewById(R.id.st_gxh);
        tvCache = root.findViewById(R.id.tv_cache);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
