/*
 * Describes one file by serial number, length, type code, size and name, as a mutable bean built
 * either empty or through the five-argument constructor.
 */
package com.sysadex.wear.sdk.v2.bean;

public class FileInfo {
    private String fileName;
    private int fileSize;
    private int fileType;
    private int length;
    private int serialNumber;

    public FileInfo() {
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getFileSize() {
        return this.fileSize;
    }

    public int getFileType() {
        return this.fileType;
    }

    public int getLength() {
        return this.length;
    }

    public int getSerialNumber() {
        return this.serialNumber;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String toString() {
        return "FileInfo{" +
                "serialNumber='" + serialNumber +
                "', length=" + length +
                ", fileType=" + fileType +
                ", fileSize=" + fileSize +
                ", fileName='" + fileName +
                "'}";
    }

    /**
     * Argument order is serialNumber, length, fileType, size, name, which differs from the field
     * declaration order. fileSize and length are separate ints, and nothing relates them.
     */
    public FileInfo(int serialNumber, int length, int fileType, int size, String name) {
        this.serialNumber = serialNumber;
        this.length = length;
        this.fileType = fileType;
        this.fileSize = size;
        this.fileName = name;
    }
}
