package com.brarefen.filetransmissio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public class FragmentReceiveRecordBindingImpl extends FragmentReceiveRecordBinding {

    // dirty flags: 0x1L OnItemListener, 0x2L everything (invalidateAll)
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReceiveRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , root.findViewById(R.id.rv)
            , root.findViewById(R.id.tv_error));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.OnItemListener == variableId) {
            setOnItemListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnItemListener(@Nullable View.OnClickListener onItemListener) {
        this.mOnItemListener = onItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OnItemListener);
        super.requestRebind();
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
