/*
 * Shows contacts (name and phone number) as cards, with at most one row selected at a time. The
 * selected position lives in selectedIndex. convert draws the check icon and the card colour from
 * it. A row tap moves the index, asks the list to redraw the old and new rows, and reports the
 * tapped contact to the listener. getSelectedData reads the same index back, and gives null when
 * nothing is selected or the index lies outside the list.
 */
package com.brarefen.filetransmissio.ui.transmissio.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.cardview.widget.CardView;

import com.jiatuo.sjbjyjhj.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.filetransmissio.listener.ItemClickListener;
import com.brarefen.filetransmissio.ui.transmissio.data.PhoneNameInfo;

import java.util.List;

public class ContactsAdapter extends BaseRecylerAdapter<PhoneNameInfo> {
    /**
     * -1 means nothing is selected. The value is a position in mDatas, and this class never shifts
     * it when the list changes.
     */
    private int selectedIndex = -1;

    private ItemClickListener<PhoneNameInfo> buttonClickListener;
    private Context context;

    public ContactsAdapter(Context context, List<PhoneNameInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder baseViewHolder, int position) {

        baseViewHolder.setText(R.id.tv_file_name, mDatas.get(position).getName());
        baseViewHolder.setText(R.id.tv_file_size, mDatas.get(position).getPhoneNumber());

        baseViewHolder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
        CardView cardView = baseViewHolder.getView(R.id.root_view);
        cardView.setCardBackgroundColor(position == selectedIndex ? 0xFFF7D7CA : Color.WHITE);
        // Only the two affected rows are redrawn. The later rebind repaints the icon and colour
        // from the new selectedIndex.
        baseViewHolder.itemView.setOnClickListener(v -> {
            int lastIndex = selectedIndex;
            selectedIndex = position;
            // A lastIndex of -1 means this is the first selection, so there is no earlier row to
            // clear.
            if (lastIndex > -1) {
                notifyItemChanged(lastIndex);
            }
            notifyItemChanged(selectedIndex);
            if (buttonClickListener != null) {
                buttonClickListener.onItemClick(baseViewHolder.getView(R.id.iv_select), position, mDatas.get(position));
            }
        });
    }

    public PhoneNameInfo getSelectedData() {
        // The bounds check covers a list that shrank after a selection. For example, with
        // selectedIndex 4 and 3 items, the result is null.
        return selectedIndex > -1 && selectedIndex < getItemCount() ? mDatas.get(selectedIndex) : null;
    }

    public void setButtonClickListener(ItemClickListener<PhoneNameInfo> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
