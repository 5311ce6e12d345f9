// Stand-in for the ZFile library (com.kathline.library): the file bean its finder hands out.
package com.kathline.library.content;

/** The current name/path change on a move (j/k); the original ones keep where it was found. */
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

    public String a() { return originalDate; }

    public String b() { return fileName; }

    public String c() { return filePath; }

    public String d() { return originalFileName; }

    public String e() { return originalFilePath; }

    public long g() { return originalSize; }

    public void j(String fileName) { this.fileName = fileName; }

    public void k(String filePath) { this.filePath = filePath; }
}
