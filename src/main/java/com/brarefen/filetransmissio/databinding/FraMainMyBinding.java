/*
 * View holder for fra_main_my: at construction it finds ten views by id, namely a container, the
 * back button, six LinearLayout rows, a SwitchCompat and the cache text. setOnClickListener
 * forwards one listener to the base class, which was given the click-listener variable together
 * with the listed ids.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public abstract class FraMainMyBinding extends BaseBinding {
    public final FrameLayout container;
    public final ImageView ivBack;
    public final LinearLayout llGxh;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineClear;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineTiaokuan;
    public final LinearLayout llMineYinsi;
    public final SwitchCompat stGxh;
    public final TextView tvCache;

    protected FraMainMyBinding(Object bindingComponent, View root) {
        // Only R.id.iv_back is listed here; the six rows and stGxh are exposed as fields but are
        // not registered with the base class.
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
