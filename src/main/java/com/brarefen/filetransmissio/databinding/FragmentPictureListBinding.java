package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;

public abstract class FragmentPictureListBinding extends BaseBinding {
    @NonNull public final Button btnSend;
    @NonNull public final RecyclerView rv;
    @NonNull public final TextView tvSelectSize;

    protected FragmentPictureListBinding(Object bindingComponent, View root,
            Button btnSend,
            RecyclerView rv,
            TextView tvSelectSize) {
        super(bindingComponent, root, BR.onClickListener, btnSend);
        this.btnSend = btnSend;
        this.rv = rv;
        this.tvSelectSize = tvSelectSize;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
