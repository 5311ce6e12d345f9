/*
 * Data holder for one receive_record row. The full constructor chains to the short one for
 * fileType, date and extra, then sets name, path, size and date text, so a record built with the
 * short form has null name, path and date text and size 0.
 */
package com.brarefen.filetransmissio.entitys;

import com.brarefen.filetransmissio.ui.transmissio.data.PhoneNameInfo;

/** One received item. fileType: 1 image, 2 video, 3 contact (extra: PhoneNameInfo JSON, no file). */
public class ReceiveRecordEntity {
    /**
     * Neither constructor sets id and there is no setter, so a freshly built record reports 0 from
     * getId().
     */
    private long id;
    private int fileType;
    private String fileName;
    /**
     * filePath is public as well as having a getter and setter, so code can change it without
     * going through setFilePath.
     */
    public String filePath;
    private long originalSize;
    private long date;
    private String dateText;
    private String extra;
    /**
     * transient, so Java serialization skips it; neither constructor sets it, and it stays null
     * until setPhoneNameInfo is called.
     */
    private transient PhoneNameInfo phoneNameInfo;

    public ReceiveRecordEntity(int fileType, String fileName, String filePath, long size, long date, String dateText, String extra) {
        this(fileType, date, extra);
        this.fileName = fileName;
        this.filePath = filePath;
        this.originalSize = size;
        this.dateText = dateText;
    }

    public ReceiveRecordEntity(int fileType, long date, String extra) {
        this.fileType = fileType;
        this.date = date;
        this.extra = extra;
    }

    public long getId() { return id; }

    public int getFileType() { return fileType; }

    public String getFileName() { return fileName; }

    public void setFileName(String fileName) { this.fileName = fileName; }

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    public long getOriginalSize() { return originalSize; }

    public long getDate() { return date; }

    public String getExtra() { return extra; }

    public PhoneNameInfo getPhoneNameInfo() { return phoneNameInfo; }

    public void setPhoneNameInfo(PhoneNameInfo phoneNameInfo) { this.phoneNameInfo = phoneNameInfo; }
}
