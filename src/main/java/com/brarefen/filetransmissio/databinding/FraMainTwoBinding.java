package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;

public abstract class FraMainTwoBinding extends BaseBinding {
    @NonNull public final ImageView ivEncryptFiles;
    @NonNull public final ImageView ivMine;
    @NonNull public final ImageView ivReceiveFiles;

    protected FraMainTwoBinding(Object bindingComponent, View root,
            ImageView ivEncryptFiles,
            ImageView ivMine,
            ImageView ivReceiveFiles) {
        super(bindingComponent, root, BR.onClickListener, ivEncryptFiles, ivMine, ivReceiveFiles);
        this.ivEncryptFiles = ivEncryptFiles;
        this.ivMine = ivMine;
        this.ivReceiveFiles = ivReceiveFiles;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
