/*
 * Holds the RecyclerView and error text of fragment_receive_record. Unlike the other bindings it
 * passes BR.OnItemListener with no view ids, and its setOnItemListener takes a
 * View.OnClickListener and forwards it to the base.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.base.BaseBinding;
import com.brarefen.filetransmissio.BR;
import com.jiatuo.sjbjyjhj.R;

public abstract class FragmentReceiveRecordBinding extends BaseBinding {
    public final RecyclerView rv;
    public final TextView tvError;

    protected FragmentReceiveRecordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, BR.OnItemListener);
        rv = root.findViewById(R.id.rv);
        tvError = root.findViewById(R.id.tv_error);
    }

    public void setOnItemListener(View.OnClickListener listener) {
        setListener(listener);
    }
}
