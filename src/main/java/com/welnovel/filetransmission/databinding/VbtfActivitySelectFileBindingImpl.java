package com.welnovel.filetransmission.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welnovel.filetransmission.BR;
import com.welnovel.filetransmission.R;

public class VbtfActivitySelectFileBindingImpl extends VbtfActivitySelectFileBinding {
  private long mDirtyFlags = -1;

  public VbtfActivitySelectFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.con_01),
        root.findViewById(R.id.con_02),
        root.findViewById(R.id.con_03));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    this.mOnClickListener = onClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    View.OnClickListener onClickListener;
    synchronized (this) {
      mDirtyFlags = 0;
      onClickListener = mOnClickListener;
    }
    con01.setOnClickListener(onClickListener);
    con02.setOnClickListener(onClickListener);
    con03.setOnClickListener(onClickListener);
  }
}
