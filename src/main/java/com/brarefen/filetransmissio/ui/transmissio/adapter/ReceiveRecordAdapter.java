/*
 * Shows received-file records with two row layouts chosen by the record's file type. Type 3 rows
 * use the contact layout with name and number. Every other type uses the image layout with name,
 * size and thumbnail. getItemViewType returns the file type, so onCreateViewHolder and convert
 * agree on which layout, and so which view ids, a row has. Both layouts hide their select icon
 * here. Taps on the "more" icon go to the listener with the record, and whole-row clicks go to the
 * adapter itself.
 */
package com.brarefen.filetransmissio.ui.transmissio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jiatuo.sjbjyjhj.R;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.filetransmissio.entitys.ReceiveRecordEntity;
import com.brarefen.filetransmissio.listener.ItemClickListener;
import com.brarefen.filetransmissio.ui.transmissio.data.PhoneNameInfo;

import java.util.ArrayList;
import java.util.List;

public class ReceiveRecordAdapter extends BaseRecylerAdapter<ReceiveRecordEntity> {
    private Context context;
    private List<ReceiveRecordEntity> selectedRecords = new ArrayList<>();
    private ItemClickListener<ReceiveRecordEntity> buttonClickListener;
    private Boolean checkedFlag = false;
    /**
     * Decides whether non-contact rows show their "more" icon. Contact rows always hide it.
     */
    private boolean showMore = true;

    public ReceiveRecordAdapter(Context context, List<ReceiveRecordEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout;
        // view type 3 is a contact record
        if (viewType == 3)
            layout = LayoutInflater.from(context).inflate(R.layout.item_contacts_list, parent, false);
        else
            layout = LayoutInflater.from(context).inflate(R.layout.item_image_list, parent, false);
        // The adapter itself is registered for row clicks and long clicks, so the base class
        // handles them.
        layout.setOnClickListener(this);
        layout.setOnLongClickListener(this);
        return new MyRecylerViewHolder(layout);
    }

    @Override
    public void convert(MyRecylerViewHolder baseViewHolder, int position) {
        ReceiveRecordEntity receiveRecordEntity = mDatas.get(position);
        // This must test the same value as getItemViewType. Otherwise convert would look up
        // contact view ids in an image layout.
        if (receiveRecordEntity.getFileType() == 3) {
            PhoneNameInfo phoneNameInfo = receiveRecordEntity.getPhoneNameInfo();
            // A contact record without contact info shows empty text, not a recycled row's.
            baseViewHolder.setText(R.id.tv_file_name, phoneNameInfo != null ? phoneNameInfo.getName() : "");
            baseViewHolder.setText(R.id.tv_file_size, phoneNameInfo != null ? phoneNameInfo.getPhoneNumber() : "");
            baseViewHolder.getView(R.id.iv_more).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.setText(R.id.tv_name, mDatas.get(position).getFileName());
            baseViewHolder.setText(R.id.tv_size, ZFileUtil.getFileSize(mDatas.get(position).getOriginalSize()));
            // The thumbnail is loaded from the record's filePath field.
            Glide.with(context).load(mDatas.get(position).filePath).into((ImageView) baseViewHolder.getView(R.id.iv));
            baseViewHolder.getView(R.id.iv_more).setVisibility(showMore ? View.VISIBLE : View.INVISIBLE);
        }

        // Selection is not offered in this list, so both layouts hide the select icon.
        baseViewHolder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
        // The listener gets the icon view, the row position and the record.
        baseViewHolder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onItemClick(v, position, mDatas.get(position));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Any file type other than 3 falls back to the image layout in onCreateViewHolder.
        return mDatas.get(position).getFileType();
    }

    public void setButtonClickListener(ItemClickListener<ReceiveRecordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
