/*
 * Builds the app's storage folder paths, turns picked files into EncryptFileEntity records, sorts
 * files into type codes by extension, and writes contact text files for transfer. Each folder
 * getter joins the external-first root path, the app package name and a fixed subfolder name.
 * createFileEntity copies the ZFileBean fields and adds a type from getFileType, an MD5 value and
 * a creation time. createContactsTransferFile writes into an album directory from VideoAlbumUtil,
 * not into getFileTransferBaseFolder.
 */
package com.brarefen.filetransmissio.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.util.VideoAlbumUtil;
import com.brarefen.filetransmissio.entitys.EncryptFileEntity;

import java.io.File;

public class FileUtils {
    private static final String TAG = "FileEncryptUtils";
    /**
     * 联系人分享文件 目录
     */
    public static String getFileTransferBaseFolder() {
        // The path is the root, the package name and "file_transfer", joined with the platform
        // separator.
        String basePath = PathUtils.getRootPathExternalFirst() + File.separatorChar + Utils.getApp().getPackageName() + File.separatorChar
                + "file_transfer";
        return basePath;
    }

    public static String getEncryptBaseFolder() {
        return PathUtils.getRootPathExternalFirst() + File.separatorChar + Utils.getApp().getPackageName() + File.separatorChar
                + "encrypt";
    }

    public static String getDecodeBaseFolder() {
        return PathUtils.getRootPathExternalFirst() + File.separatorChar + Utils.getApp().getPackageName() + File.separatorChar
                + "custom";
    }

    public static EncryptFileEntity createFileEntity(ZFileBean file) {
        EncryptFileEntity encryptFileEntity = new EncryptFileEntity();
        encryptFileEntity.setFileType(getFileType(file.getOriginalFilePath()));
        encryptFileEntity.setOriginalFileName(file.getOriginalFileName());
        encryptFileEntity.setOriginalFilePath(file.getOriginalFilePath());
        encryptFileEntity.setFilePath(file.getFilePath());
        encryptFileEntity.setFileName(file.getFileName());
        // The MD5 is taken over the path string, not the file's bytes. Identical files at
        // different paths therefore get different values.
        encryptFileEntity.setMd5(EncryptUtils.encryptMD5ToString(file.getOriginalFilePath()));
        encryptFileEntity.setFileExtension(com.blankj.utilcode.util.FileUtils.getFileExtension(file.getOriginalFilePath()));
        encryptFileEntity.setOriginalSize(file.getOriginalSize());
        // The date is when the entity was created. The file's own date is kept separately in
        // originalDate.
        encryptFileEntity.setDate(System.currentTimeMillis());
        encryptFileEntity.setOriginalDate(file.getOriginalDate());
        return encryptFileEntity;
    }

    public static ZFileBean entityToFileBean(EncryptFileEntity fileEntity) {
        ZFileBean zFileBean = new ZFileBean();
        return zFileBean;
    }

    public static int getFileType(String filePath) {
        String ext = com.blankj.utilcode.util.FileUtils.getFileExtension(filePath);
        // Lowercasing lets "PHOTO.JPG" match "jpg".
        ext = ext.toLowerCase();
        if (!TextUtils.isEmpty(ext)) {
            // Traces: "a.jpeg" gives 1, "clip.3gp" gives 2, and "notes.txt" or a name without an
            // extension gives 3.
            if (TextUtils.equals("png", ext) || TextUtils.equals("jpeg", ext)|| TextUtils.equals("jpg", ext)
                    || TextUtils.equals("gif", ext)) {
                //是图片图片
                return 1;
            } else if (TextUtils.equals("mp4", ext) || TextUtils.equals("3gp", ext)) {
                //是视频文件
                return 2;
            }
        }
        // anything else, including no extension, falls back to type 3
        return 3;
    }

    public static String createContactsTransferFile(Context context, String name, String content) {
        String basePath = VideoAlbumUtil.getAlbumDirectory(context, "file_transfer");
        File baseFile = new File(basePath);
        // mkdirs also creates any missing parent folders. Its result is not checked.
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }
        File itemFile = new File(baseFile.getAbsolutePath() + File.separatorChar + name + ".txt");
        // The old file is removed first, so only the new content remains. The write below also
        // uses append=false.
        if (itemFile.exists()) {
            itemFile.delete();
        }
        try {
            // The write result is only logged. null comes back only when an exception is thrown,
            // and otherwise the path is returned.
            boolean s = FileIOUtils.writeFileFromString(itemFile.getAbsolutePath(), content, false);
            Log.d(TAG, "createTransferFile: " + s + " , " + itemFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return itemFile.getAbsolutePath();
    }


}
