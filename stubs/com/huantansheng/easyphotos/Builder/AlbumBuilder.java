// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): the picker's options, then its start.
package com.huantansheng.easyphotos.Builder;

import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.PhotoPickActivity;
import com.huantansheng.easyphotos.callback.SelectCallback;

public class AlbumBuilder {
    private final Context context;
    private boolean video;

    public AlbumBuilder(Context context) {
        this.context = context;
    }

    public AlbumBuilder onlyVideo() {
        video = true;
        return this;
    }

    public void start(SelectCallback callback) {
        PhotoPickActivity.start(context, video, callback);
    }
}
