// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): the picker screen.
package com.huantansheng.easyphotos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kathline.library.content.ZFileBean;

import java.util.ArrayList;

import me.rosuh.filepicker.FilePickerActivity;

public class PhotoPickActivity extends FilePickerActivity {
    static boolean video;
    static SelectCallback callback;
    static ImageEngine engine;

    public static void start(Context context, boolean video, SelectCallback callback) {
        PhotoPickActivity.video = video;
        PhotoPickActivity.callback = callback;
        context.startActivity(new Intent(context, PhotoPickActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        what = video ? "视频" : "图片";
        extensions = video ? new String[]{"mp4", "3gp"} : new String[]{"png", "jpg", "jpeg", "gif"};
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View row(ZFileBean item, View row, ViewGroup parent) {
        if (row == null) {
            LinearLayout line = new LinearLayout(this);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setPadding(dp(12), dp(6), dp(12), dp(6));
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            line.addView(iv, dp(64), dp(64));
            TextView tv = new TextView(this);
            tv.setPadding(dp(12), 0, 0, 0);
            line.addView(tv);
            row = line;
        }
        ViewGroup line = (ViewGroup) row;
        engine.loadPhoto(this, item.getOriginalFilePath(), (ImageView) line.getChildAt(0));
        ((TextView) line.getChildAt(1)).setText(item.getOriginalFileName());
        return row;
    }

    @Override
    protected void pick(ZFileBean item) {
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(item.getOriginalFilePath()));
        callback.onResult(photos, false);
    }

    @Override
    public void onBackPressed() {
        callback.onCancel();
        super.onBackPressed();
    }
}
