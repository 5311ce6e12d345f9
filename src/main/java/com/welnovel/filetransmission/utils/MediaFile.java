/*
 * Sorts a path into image, video or neither by its extension.
 */
package com.welnovel.filetransmission.utils;

import com.blankj.utilcode.util.FileUtils;

import java.util.Locale;

public class MediaFile {
    public static class MediaFileType {
        public final String fileType;

        MediaFileType(String fileType) {
            this.fileType = fileType;
        }
    }

    public static MediaFileType getFileType(String path) {
        // The commas make only whole extensions match: "JPG" becomes ",jpg," and is an image,
        // while "jp" or an empty extension matches nothing and gives null.
        String ext = "," + FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT) + ",";
        return new MediaFileType(",jpg,jpeg,png,gif,bmp,webp,heic,".contains(ext) ? "image"
                : ",mp4,3gp,mkv,webm,avi,mov,ts,".contains(ext) ? "video" : null);
    }

    public static boolean isImageFileType(String fileType) {
        return "image".equals(fileType);
    }

    public static boolean isVideoFileType(String fileType) {
        return "video".equals(fileType);
    }
}
