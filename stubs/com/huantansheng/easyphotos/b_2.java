// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): entry point that opens the picker.
package com.huantansheng.easyphotos;

import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class b_2 {
    private final Context context;
    private boolean video;

    private b_2(Context context) {
        this.context = context;
    }

    /** Images (videos after {@link #e()}); the flags are not used. */
    public static b_2 a(Context context, boolean flagA, boolean flagB, ImageEngine engine) {
        PhotoPickActivity.engine = engine;
        return new b_2(context);
    }

    public b_2 e() {
        video = true;
        return this;
    }

    public void k(com.huantansheng.easyphotos.c.b_2 callback) {
        PhotoPickActivity.callback = callback;
        PhotoPickActivity.video = video;
        context.startActivity(new Intent(context, PhotoPickActivity.class));
    }
}
