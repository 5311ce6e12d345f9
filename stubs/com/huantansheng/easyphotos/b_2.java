// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): entry point that opens the picker.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class b_2 {

    /** A picker for images (or videos after {@link Builder#e()}); the two flags are not used here. */
    public static Builder a(Context context, boolean flagA, boolean flagB, ImageEngine engine) {
        return new Builder(context, engine);
    }

    public static class Builder {
        private final Context context;
        private final ImageEngine engine;
        private boolean videoOnly;

        Builder(Context context, ImageEngine engine) {
            this.context = context;
            this.engine = engine;
        }

        /** Videos only (default: images only). */
        public Builder e() {
            videoOnly = true;
            return this;
        }

        /** Keeps the callback and opens the picker screen. */
        public void k(com.huantansheng.easyphotos.c.b_2 callback) {
            PhotoPickActivity.callback = callback;
            PhotoPickActivity.engine = engine;
            Intent intent = new Intent(context, PhotoPickActivity.class);
            intent.putExtra(PhotoPickActivity.EXTRA_VIDEO, videoOnly);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
