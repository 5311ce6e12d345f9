package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;

public abstract class FraMainOneBinding extends BaseBinding {
    @NonNull public final FrameLayout container5;
    @NonNull public final ImageView ivMine;
    @NonNull public final ImageView ivReceiveFiles;
    @NonNull public final ImageView ivSendFiles;
    @NonNull public final ProgressBar pbMemory;
    @NonNull public final RecyclerView rvRecentFiles;
    @NonNull public final TextView tvBatteryQuantityPercent;
    @NonNull public final TextView tvError;
    @NonNull public final TextView tvMemory;
    @NonNull public final TextView tvMemoryPercent;
    @NonNull public final TextView tvRecentFilesMore;

    protected FraMainOneBinding(Object bindingComponent, View root,
            FrameLayout container5,
            ImageView ivMine,
            ImageView ivReceiveFiles,
            ImageView ivSendFiles,
            ProgressBar pbMemory,
            RecyclerView rvRecentFiles,
            TextView tvBatteryQuantityPercent,
            TextView tvError,
            TextView tvMemory,
            TextView tvMemoryPercent,
            TextView tvRecentFilesMore) {
        super(bindingComponent, root, BR.onClickListener, ivMine, ivReceiveFiles, ivSendFiles, tvRecentFilesMore);
        this.container5 = container5;
        this.ivMine = ivMine;
        this.ivReceiveFiles = ivReceiveFiles;
        this.ivSendFiles = ivSendFiles;
        this.pbMemory = pbMemory;
        this.rvRecentFiles = rvRecentFiles;
        this.tvBatteryQuantityPercent = tvBatteryQuantityPercent;
        this.tvError = tvError;
        this.tvMemory = tvMemory;
        this.tvMemoryPercent = tvMemoryPercent;
        this.tvRecentFilesMore = tvRecentFilesMore;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
