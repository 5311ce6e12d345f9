/*
 * View holder for fra_main_one: it finds eleven views by id once, namely the container, three
 * ImageViews, the ProgressBar pbMemory, the RecyclerView rvRecentFiles and five TextViews. The
 * three images and the "more" text are the four ids passed to BaseBinding with the click-listener
 * variable, and setOnClickListener forwards one listener to the base class for that group.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public abstract class FraMainOneBinding extends BaseBinding {
    public final FrameLayout container5;
    public final ImageView ivMine;
    public final ImageView ivReceiveFiles;
    public final ImageView ivSendFiles;
    public final ProgressBar pbMemory;
    public final RecyclerView rvRecentFiles;
    public final TextView tvBatteryQuantityPercent;
    public final TextView tvError;
    public final TextView tvMemory;
    public final TextView tvMemoryPercent;
    public final TextView tvRecentFilesMore;

    protected FraMainOneBinding(Object bindingComponent, View root) {
        // pbMemory, rvRecentFiles, tvError and the memory and battery texts are not listed, so the
        // base is given only these four ids.
        super(bindingComponent, root, BR.onClickListener, R.id.iv_mine, R.id.iv_receive_files, R.id.iv_send_files, R.id.tv_recent_files_more);
        container5 = root.findViewById(R.id.container5);
        ivMine = root.findViewById(R.id.iv_mine);
        ivReceiveFiles = root.findViewById(R.id.iv_receive_files);
        ivSendFiles = root.findViewById(R.id.iv_send_files);
        pbMemory = root.findViewById(R.id.pb_memory);
        rvRecentFiles = root.findViewById(R.id.rv_recent_files);
        tvBatteryQuantityPercent = root.findViewById(R.id.tv_battery_quantity_percent);
        tvError = root.findViewById(R.id.tv_error);
        tvMemory = root.findViewById(R.id.tv_memory);
        tvMemoryPercent = root.findViewById(R.id.tv_memory_percent);
        tvRecentFilesMore = root.findViewById(R.id.tv_recent_files_more);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
