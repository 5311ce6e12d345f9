/*
 * Maps the transfer module's two layouts and their view tags to binding classes for the
 * data-binding library.
 */
package com.welnovel.filetransmission;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welnovel.filetransmission.databinding.VbtfActivityReceiverBindingImpl;
import com.welnovel.filetransmission.databinding.VbtfActivitySelectFileBindingImpl;

/** The transfer module's two data-bound layouts and their bindings; a view must carry its layout's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexed by BR id, so id 2 gives "onClickListener".
     */
    private static final String[] BR_NAMES = {"_all", "OnItemListener", "onClickListener"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts this mapper does not know return null.
        if (layoutId != R.layout.vbtf_activity_receiver && layoutId != R.layout.vbtf_activity_select_file) {
            return null;
        }
        Object tag = view.getTag();
        // The view's tag must name the same layout that is asked for; a missing or different tag
        // throws instead of binding the wrong class.
        if (!(tag instanceof String) || getLayoutId((String) tag) != layoutId) {
            throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
        }
        return layoutId == R.layout.vbtf_activity_receiver
                ? new VbtfActivityReceiverBindingImpl(component, view)
                : new VbtfActivitySelectFileBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root layouts are mapped here, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/vbtf_activity_receiver_0".equals(tag)) return R.layout.vbtf_activity_receiver;
        if ("layout/vbtf_activity_select_file_0".equals(tag)) return R.layout.vbtf_activity_select_file;
        // Unknown tags give 0, and the check in getDataBinder then rejects them.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 2 give null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
