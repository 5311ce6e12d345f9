/*
 * View holder shared by three list layouts, since FragmentVideoListBinding and
 * FragmentContactsListBinding extend it. It finds the send button, RecyclerView and selection-size
 * text by id once, and only the send button's id is passed to BaseBinding with the click-listener
 * variable.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public abstract class FragmentPictureListBinding extends BaseBinding {
    public final Button btnSend;
    public final RecyclerView rv;
    public final TextView tvSelectSize;

    protected FragmentPictureListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.onClickListener, R.id.btn_send);
        btnSend = root.findViewById(R.id.btn_send);
        rv = root.findViewById(R.id.rv);
        tvSelectSize = root.findViewById(R.id.tv_select_size);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
