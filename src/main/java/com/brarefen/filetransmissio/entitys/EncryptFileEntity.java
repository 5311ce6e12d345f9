/*
 * Data holder for one row of encrypt_file, filled by setters and read back through a few getters.
 * EncryptFileActivity uses getFilePath as the source to move or delete, getOriginalFileName to
 * name the restored file and getId to remove the row.
 */
package com.brarefen.filetransmissio.entitys;

/** One hidden ("encrypted") file, moved from originalFilePath to filePath at date. */
public class EncryptFileEntity {
    /**
     * No setter exists, so a newly built instance keeps the default 0 until something outside this
     * class fills it.
     */
    private long id;
    private int fileType;
    private String fileName;
    private String filePath;
    private String originalFileName;
    private String originalFilePath;
    private String md5;
    private String fileExtension;
    private long originalSize;
    /**
     * date is a long while originalDate is a String; they are separate fields and nothing here
     * converts one to the other.
     */
    private long date;
    private String originalDate;

    public long getId() { return id; }

    public void setFileType(int fileType) { this.fileType = fileType; }

    public void setFileName(String fileName) { this.fileName = fileName; }

    public String getFilePath() { return filePath; }

    public void setFilePath(String filePath) { this.filePath = filePath; }

    public String getOriginalFileName() { return originalFileName; }

    public void setOriginalFileName(String originalFileName) { this.originalFileName = originalFileName; }

    public void setOriginalFilePath(String originalFilePath) { this.originalFilePath = originalFilePath; }

    public void setMd5(String md5) { this.md5 = md5; }

    public void setFileExtension(String fileExtension) { this.fileExtension = fileExtension; }

    public long getOriginalSize() { return originalSize; }

    public void setOriginalSize(long originalSize) { this.originalSize = originalSize; }

    public long getDate() { return date; }

    public void setDate(long date) { this.date = date; }

    public void setOriginalDate(String originalDate) { this.originalDate = originalDate; }
}
