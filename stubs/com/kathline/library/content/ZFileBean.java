// Stand-in for the ZFile library (com.kathline.library): the file bean its finder hands out.
package com.kathline.library.content;

/** The current name/path change on a move; the original ones keep where it was found. */
public class ZFileBean {
    private String fileName, filePath, originalFileName, originalFilePath, originalDate;
    private long originalSize;

    public ZFileBean() {}

    public ZFileBean(String name, boolean isFile, String path, String date, String originalDate,
                     String size, long originalSize) {
        fileName = originalFileName = name;
        filePath = originalFilePath = path;
        this.originalDate = originalDate;
        this.originalSize = originalSize;
    }

    public String getOriginalDate() { return originalDate; }

    public String getFileName() { return fileName; }

    public String getFilePath() { return filePath; }

    public String getOriginalFileName() { return originalFileName; }

    public String getOriginalFilePath() { return originalFilePath; }

    public long getOriginalSize() { return originalSize; }

    public void setFileName(String fileName) { this.fileName = fileName; }

    public void setFilePath(String filePath) { this.filePath = filePath; }
}
