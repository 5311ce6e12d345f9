// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): the image loader it draws thumbnails with.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, String path, ImageView imageView);
}
