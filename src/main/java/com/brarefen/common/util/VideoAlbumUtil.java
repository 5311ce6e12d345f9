/*
 * Creates a named folder under the public DCIM directory and asks the media scanner to index a
 * file so gallery apps list it.
 */
package com.brarefen.common.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

public class VideoAlbumUtil {

    public static String getAlbumDirectory(Context context, String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
        // A folder that already exists is left as it is.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void saveVideoToAlbum(Context context, String path) {
        // Null MIME types let the scanner infer the type from the file.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
