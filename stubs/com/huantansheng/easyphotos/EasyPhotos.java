// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): entry point that opens the picker.
package com.huantansheng.easyphotos;

import android.content.Context;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /** Images (videos after {@link AlbumBuilder#onlyVideo()}); the flags are not used. */
    public static AlbumBuilder createAlbum(Context context, boolean isShowCamera, boolean useWidth, ImageEngine engine) {
        PhotoPickActivity.engine = engine;
        return new AlbumBuilder(context);
    }
}
