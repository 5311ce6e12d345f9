package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;

public abstract class FragmentReceiveRecordBinding extends BaseBinding {
    @NonNull public final RecyclerView rv;
    @NonNull public final TextView tvError;

    protected FragmentReceiveRecordBinding(Object bindingComponent, View root,
            RecyclerView rv,
            TextView tvError) {
        super(bindingComponent, root, BR.OnItemListener);
        this.rv = rv;
        this.tvError = tvError;
    }

    public void setOnItemListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
