package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.filetransmissio.widget.view.PasswordKeyboardView;
import com.brarefen.filetransmissio.widget.view.VerifyEditText;

public abstract class ActivityInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PasswordKeyboardView pkv;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final VerifyEditText vet;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      PasswordKeyboardView pkv,
      TextView tvFindPwd,
      TextView tvTitle,
      TextView tvTitle1,
      VerifyEditText vet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pkv = pkv;
    this.tvFindPwd = tvFindPwd;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vet = vet;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
