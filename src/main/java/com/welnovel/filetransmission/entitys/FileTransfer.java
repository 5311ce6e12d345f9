package com.welnovel.filetransmission.entitys;

import com.welnovel.filetransmission.utils.MediaFile;

import java.io.File;

/**
 * One file going over the wire. The sender builds it from the file; the receiver builds it from
 * the header (Gson JSON of this class) and then sets the path it saved the file under.
 * File types: 1 image, 2 video, 3 contacts (set by the caller), 0 anything else.
 */
public class FileTransfer {
    private String fileName;
    /** Local path only: the sender's own path is not sent, the receiver sets its saved path. */
    private transient String filePath;
    private long fileSize;
    private int fileType;
    private String senderName;
    private String md5;
    private String extra;

    private FileTransfer() {
    }

    public FileTransfer(File file) {
        this.fileName = file.getName();
        this.filePath = file.getAbsolutePath();
        this.fileSize = file.length();
        String type = MediaFile.getFileType(filePath).fileType;
        this.fileType = MediaFile.isImageFileType(type) ? 1 : MediaFile.isVideoFileType(type) ? 2 : 0;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "FileTransfer{fileName='" + fileName + "', filePath='" + filePath + "', fileSize=" + fileSize
                + ", fileType=" + fileType + ", senderName='" + senderName + "', md5='" + md5 + "', extra='" + extra + "'}";
    }
}
