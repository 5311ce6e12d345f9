// Stand-in for the ZFile library (com.kathline.library): the file bean its finder hands out.
package com.kathline.library.content;

/**
 * One file. The current name/path change when the file is moved (j/k); the original name/path
 * keep where it was found.
 */
public class ZFileBean {
    private String fileName;
    private boolean isFile;
    private String filePath;
    private String date;
    private String originalDate;
    private String size;
    private long originalSize;
    private String originalFileName;
    private String originalFilePath;

    public ZFileBean() {
    }

    public ZFileBean(String name, boolean isFile, String path, String date, String originalDate,
                     String size, long originalSize) {
        this.fileName = name;
        this.originalFileName = name;
        this.isFile = isFile;
        this.filePath = path;
        this.originalFilePath = path;
        this.date = date;
        this.originalDate = originalDate;
        this.size = size;
        this.originalSize = originalSize;
    }

    /** Original date text. */
    public String a() {
        return originalDate;
    }

    /** Current file name. */
    public String b() {
        return fileName;
    }

    /** Current file path. */
    public String c() {
        return filePath;
    }

    /** Original file name. */
    public String d() {
        return originalFileName;
    }

    /** Original file path. */
    public String e() {
        return originalFilePath;
    }

    /** Original size in bytes. */
    public long g() {
        return originalSize;
    }

    /** Sets the current file name. */
    public void j(String fileName) {
        this.fileName = fileName;
    }

    /** Sets the current file path. */
    public void k(String filePath) {
        this.filePath = filePath;
    }
}
