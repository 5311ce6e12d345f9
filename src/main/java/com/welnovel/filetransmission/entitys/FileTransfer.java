/*
 * Describes one file for transfer: the sender builds it from a File, and the receiver rebuilds it
 * from the JSON header.
 */
package com.welnovel.filetransmission.entitys;

import com.welnovel.filetransmission.utils.MediaFile;

import java.io.File;

/** One file going over the wire; its Gson JSON is the header. fileType: 1 image, 2 video, 3 contacts, 0 other. */
public class FileTransfer {
    private String fileName;
    /**
     * transient keeps the local path out of Gson's JSON, so each side sets its own path.
     */
    private transient String filePath;
    private long fileSize;
    private int fileType;
    private String senderName;
    private String md5;
    private String extra;

    public FileTransfer(File file) {
        fileName = file.getName();
        filePath = file.getAbsolutePath();
        fileSize = file.length();
        String type = MediaFile.getFileType(filePath).fileType;
        // The constructor only yields 1, 2 or 0 from the extension, for example "a.MP4" gives 2;
        // type 3 comes only through setFileType.
        fileType = MediaFile.isImageFileType(type) ? 1 : MediaFile.isVideoFileType(type) ? 2 : 0;
    }

    public String getFileName() { return fileName; }

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    public long getFileSize() { return fileSize; }

    public int getFileType() { return fileType; }

    public void setFileType(int fileType) { this.fileType = fileType; }

    public String getSenderName() { return senderName; }

    public void setSenderName(String senderName) { this.senderName = senderName; }

    public String getMd5() { return md5; }

    public void setMd5(String md5) { this.md5 = md5; }

    public String getExtra() { return extra; }
}
