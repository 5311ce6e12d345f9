/*
 * Binds EncryptFileEntity rows in a RecyclerView, showing name, date, size and a type icon chosen
 * from the file extension. openSelect toggles a selection mode in which each row shows a check
 * mark. addSelected flips a row in or out of selectedFiles. Both methods redraw the whole list.
 * Each row's iv_more button is forwarded, with its position and entity, to the listener set
 * through setButtonClickListener.
 */
package com.brarefen.filetransmissio.ui.encrypt.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.jiatuo.sjbjyjhj.R;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.filetransmissio.entitys.EncryptFileEntity;
import com.brarefen.filetransmissio.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class EncryptFileAdapter extends BaseRecylerAdapter<EncryptFileEntity> {

    /**
     * Entities chosen in selection mode; membership uses contains, so it follows the entity's
     * equals. getSelectedFiles returns this list itself.
     */
    private List<EncryptFileEntity> selectedFiles = new ArrayList<>();
    private Boolean selectMode = false;
    private ItemClickListener<EncryptFileEntity> buttonClickListener;
    private Context context;
    public EncryptFileAdapter(Context context, List<EncryptFileEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    public Boolean isSelectMode() {
        return selectMode;
    }

    public List<EncryptFileEntity> getSelectedFiles() {
        return selectedFiles;
    }


    public void openSelect() {
        selectedFiles.clear();
        // Each call flips the mode and empties the selection, both when entering and when leaving,
        // so selections never survive a mode change.
        selectMode = !selectMode;
        notifyDataSetChanged();
    }

    public void addSelected(EncryptFileEntity entity) {
        // Toggle: a selected entity is removed and an unselected one is added, so this path never
        // adds a duplicate.
        if (selectedFiles.contains(entity)) {
            selectedFiles.remove(entity);
        } else {
            selectedFiles.add(entity);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.media_name, mDatas.get(position).getOriginalFileName());
        // getDate is taken as milliseconds and formatted by TimeUtils.millis2String.
        holder.setText(R.id.media_date, TimeUtils.millis2String(mDatas.get(position).getDate()));
        holder.setText(R.id.media_size, ZFileUtil.getFileSize(mDatas.get(position).getOriginalSize()));
        //是否选中
        if (selectedFiles.contains(mDatas.get(position))) {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.ic_selected);
        } else {
            ((ImageView) holder.getView(R.id.iv_select)).setImageResource(R.mipmap.ic_unchecked);
        }
        // With selection mode off, the check image set just above is cleared, so no mark shows.
        // The icon is then picked from lastName: images, gif, mp4 and 3gp get a thumbnail loaded
        // from getFilePath, and unlisted or dotless names get icon_null.
        if (!selectMode) {
            ((ImageView) holder.getView(R.id.iv_select)).setImageDrawable(null);
        }
        //图标展示(默认为其他文件 icon_null）
        if (lastName(mDatas.get(position)).equals(".docx")) {
            //word文件
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_word);
        } else if (lastName(mDatas.get(position)).equals(".xlsx")) {
            //excel文件
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_excel);
        } else if (lastName(mDatas.get(position)).equals(".pptx")) {
            //ppt文件
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_ppt);
        } else if (lastName(mDatas.get(position)).equals(".pdf")) {
            //pdf文件
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_pdf);
        } else if (lastName(mDatas.get(position)).equals(".zip") || lastName(mDatas.get(position)).equals(".rar")) {
            //压缩包文件
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_zip);
        } else if (lastName(mDatas.get(position)).equals(".txt")) {
            //txt文件
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_text1);
        } else if (lastName(mDatas.get(position)).equals(".mp3")|| lastName(mDatas.get(position)).equals(".aac")|| lastName(mDatas.get(position)).equals(".wav")) {
            //music
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_music);
        } else if (lastName(mDatas.get(position)).equals(".png") || lastName(mDatas.get(position)).equals(".jpg") || lastName(mDatas.get(position)).equals(".jpeg")
                 || lastName(mDatas.get(position)).equals(".gif")||lastName(mDatas.get(position)).equals(".mp4")||lastName(mDatas.get(position)).equals(".3gp")) {
            //video or photo
            holder.setImageByUrl(context, R.id.media_type_iv, mDatas.get(position).getFilePath());
        }else {
            //其他文件
            holder.setImageResource(R.id.media_type_iv, R.mipmap.icon_null);
        }

        // The listener is set again on each bind and captures this bind's position, so it reports
        // the row as it was last bound.
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onItemClick(v, position, mDatas.get(position));
            }
        });
    }

    public void remove(EncryptFileEntity entity) {
        // Removes by the entity's equals, then redraws the whole list.
        mDatas.remove(entity);
        notifyDataSetChanged();
    }

    /**
     * 获取文件类型（小写后缀名）
     */
    private String lastName(EncryptFileEntity file) {
        // Returns null for a null entity; the callers in convert always pass an entity from
        // mDatas.
        String type = null;
        if (null == file) {
            return type;
        }
        String fileName = file.getOriginalFileName();
        //获取类型
        if (fileName.lastIndexOf(".") == -1) {
            return "";
        } else {
            // Takes the suffix from the last dot and lowercases it, e.g. "a.tar.GZ" gives ".gz"
            // and "Report.DOCX" gives ".docx".
            type = fileName.substring(fileName.lastIndexOf(".")).toLowerCase();
        }
        return type;

    }

    public void setButtonClickListener(ItemClickListener<EncryptFileEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

}
