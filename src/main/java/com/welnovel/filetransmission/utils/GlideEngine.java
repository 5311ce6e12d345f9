/*
 * A single image engine that loads each picker thumbnail through Glide.
 */
package com.welnovel.filetransmission.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** The image engine the picker draws its thumbnails with. */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadPhoto(Context context, String path, ImageView imageView) {
        // centerCrop fills the ImageView and cuts off the overflow.
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
