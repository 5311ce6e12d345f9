/*
 * Asks the media scanner to index a file, so it shows up in gallery apps.
 */
package com.welnovel.filetransmission.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class VTBStringUtils {
    public static void updateGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
