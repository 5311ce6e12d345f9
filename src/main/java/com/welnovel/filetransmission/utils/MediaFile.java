package com.welnovel.filetransmission.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The media type of a file, by its extension. */
public class MediaFile {
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        String[][] types = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"bmp", "image/bmp"}, {"webp", "image/webp"}, {"heic", "image/heic"},
                {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"mkv", "video/x-matroska"}, {"webm", "video/webm"},
                {"avi", "video/avi"}, {"mov", "video/quicktime"}, {"ts", "video/mp2ts"},
        };
        for (String[] type : types) {
            MIME_TYPES.put(type[0], type[1]);
        }
    }

    public static class MediaFileType {
        /** The MIME type, e.g. "image/jpeg"; null when the extension is not a known media type. */
        public final String fileType;

        MediaFileType(String fileType) {
            this.fileType = fileType;
        }
    }

    public static MediaFileType getFileType(String path) {
        String extension = "";
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot > path.lastIndexOf('/')) {
                extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
            }
        }
        return new MediaFileType(MIME_TYPES.get(extension));
    }

    public static boolean isImageFileType(String fileType) {
        return fileType != null && fileType.startsWith("image/");
    }

    public static boolean isVideoFileType(String fileType) {
        return fileType != null && fileType.startsWith("video/");
    }
}
