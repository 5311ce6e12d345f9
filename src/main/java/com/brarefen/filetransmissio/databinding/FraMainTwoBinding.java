package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEncryptFiles;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivReceiveFiles;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEncryptFiles,
      ImageView ivMine,
      ImageView ivReceiveFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEncryptFiles = ivEncryptFiles;
    this.ivMine = ivMine;
    this.ivReceiveFiles = ivReceiveFiles;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
