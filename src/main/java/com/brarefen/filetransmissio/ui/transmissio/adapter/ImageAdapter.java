/*
 * Lists image files as cards showing a thumbnail, the original name and a formatted size, with one
 * selected row at most. Selection works like the contacts list: selectedIndex picks the check icon
 * and card colour, and changing it redraws the old and new rows. Only a tap on the select icon
 * changes the selection and notifies the listener. A tap on the rest of the row opens the file
 * through ZFileUtil. getSelectedData returns the selected bean, or null when there is none.
 */
package com.brarefen.filetransmissio.ui.transmissio.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.jiatuo.sjbjyjhj.R;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.filetransmissio.listener.ItemClickListener;
import com.brarefen.filetransmissio.utils.SystemUtil;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<ZFileBean> {
    private int selectedIndex = -1;

    private ItemClickListener<ZFileBean> buttonClickListener;
    private Context context;

    public ImageAdapter(Context context, List<ZFileBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder baseViewHolder, int position) {

        // Glide loads the file at the original path as a bitmap into the row's image view, so the
        // thumbnail comes from the file itself.
        Glide.with(context).asBitmap().load(mDatas.get(position).getOriginalFilePath()).into(baseViewHolder.getImageView(R.id.iv));

        baseViewHolder.setText(R.id.tv_name, mDatas.get(position).getOriginalFileName());
        // Sizes use decimal units through SystemUtil.bytes2kb. For example, 2,500,000 bytes shows
        // as "2.50MB".
        baseViewHolder.setText(R.id.tv_size, SystemUtil.bytes2kb(mDatas.get(position).getOriginalSize()));

        baseViewHolder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
        CardView cardView = baseViewHolder.getView(R.id.root_view);
        cardView.setCardBackgroundColor(position == selectedIndex ? 0xFFF7D7CA : Color.WHITE);
        // The listener receives the select icon view as the clicked view, together with the
        // position and the bean.
        baseViewHolder.getView(R.id.iv_select).setOnClickListener(v -> {

            int lastIndex = selectedIndex;
            ImageAdapter.this.selectedIndex = position;
            // There is no earlier row to clear on the first selection (-1).
            if (lastIndex > -1) {
                notifyItemChanged(lastIndex);
            }
            notifyItemChanged(ImageAdapter.this.selectedIndex);
            if (buttonClickListener != null) {
                buttonClickListener.onItemClick(v, position, mDatas.get(position));
            }
        });
        // A tap on the row body does not change the selection, it opens the file.
        baseViewHolder.itemView.setOnClickListener(v -> {
            ZFileUtil.openFile(mDatas.get(position).getOriginalFilePath(), v);
        });
    }

    public ZFileBean getSelectedData() {
        // Gives null when nothing is selected or the index is now past the end of the list.
        return selectedIndex > -1 && selectedIndex < getItemCount() ? mDatas.get(selectedIndex) : null;
    }

    public void setButtonClickListener(ItemClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
