package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.base.BaseBinding;

public abstract class FragmentEncryptFileBinding extends BaseBinding {
    @NonNull public final RecyclerView rv;
    @NonNull public final TextView tvError;

    protected FragmentEncryptFileBinding(Object bindingComponent, View root,
            RecyclerView rv,
            TextView tvError) {
        super(bindingComponent, root, -1);
        this.rv = rv;
        this.tvError = tvError;
    }
}
