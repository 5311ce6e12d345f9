package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentContactsListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSelectSize;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend,
      RecyclerView rv,
      TextView tvSelectSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.rv = rv;
    this.tvSelectSize = tvSelectSize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
