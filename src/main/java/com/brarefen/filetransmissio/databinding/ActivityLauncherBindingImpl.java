package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jiatuo.sjbjyjhj.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

    // dirty flag: 0x1L everything (invalidateAll); this layout has no variables
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , root.findViewById(R.id.container)
            , root.findViewById(R.id.masker));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        // nothing is bound to a view here
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
