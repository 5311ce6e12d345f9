package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivReceiveFiles;

  @NonNull
  public final ImageView ivSendFiles;

  @NonNull
  public final ProgressBar pbMemory;

  @NonNull
  public final RecyclerView rvRecentFiles;

  @NonNull
  public final TextView tvBatteryQuantityPercent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvMemoryPercent;

  @NonNull
  public final TextView tvRecentFilesMore;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
