/*
 * Holds the RecyclerView and error text of fragment_encrypt_file, found by id once;
 * EncryptFileActivity inflates it into its container. It passes -1 to BaseBinding and has no
 * listener setter.
 */
package com.brarefen.filetransmissio.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.base.BaseBinding;
import com.jiatuo.sjbjyjhj.R;

public abstract class FragmentEncryptFileBinding extends BaseBinding {
    public final RecyclerView rv;
    public final TextView tvError;

    protected FragmentEncryptFileBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, -1);
        rv = root.findViewById(R.id.rv);
        tvError = root.findViewById(R.id.tv_error);
    }
}
