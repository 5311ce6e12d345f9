package com.welnovel.filetransmission.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welnovel.filetransmission.R;

/** No layout variables: the screen wires its views itself. */
public class VbtfActivityReceiverBindingImpl extends VbtfActivityReceiverBinding {

  public VbtfActivityReceiverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.img_back),
        root.findViewById(R.id.img_qr),
        root.findViewById(R.id.txt_hot_spot_name),
        root.findViewById(R.id.txt_hot_spot_ps));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
