/*
 * Holds the fields of a transfer-parameter request as plain mutable values, along with two string
 * constants for the upload and download directions. The object can be filled field by field after
 * the no-argument constructor, or in one step through the ten-argument constructor, which leaves
 * pad and transferParameterInfo unset. No validation or encoding happens here, so every getter
 * returns exactly what was last stored.
 */
package com.sysadex.wear.sdk.v2.bean;

public class TransferParameterRequest {

    /**
     * The direction constants are static, so they can be read without an instance, and no field of
     * this class stores them.
     */
    public static final String UPLOAD_FILE = "00b00200";

    public static final String DOWNLOAD_FILE = "00300000";

    /**
     * Counts and sizes are plain ints with no range checks, so a zero or negative value is stored
     * as given.
     */
    private int transmitId;
    private int srcSend;
    private int structVer;
    private int treTrans;
    private int bitmapEnable;
    private int totalSize;
    private int dataBlockNum;
    private int dataBlockSize;
    private String fileName;
    /**
     * Held as text, even though the ten-argument constructor receives it as a number.
     */
    private String fileNameSize;
    private String pad;
    private String transferParameterInfo;

    /**
     * Leaves every int at 0 and every String at null until a setter runs.
     */
    public TransferParameterRequest() {
    }

    public int getBitmapEnable() {
        return bitmapEnable;
    }

    public int getDataBlockNum() {
        return dataBlockNum;
    }

    public int getDataBlockSize() {
        return dataBlockSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileNameSize() {
        return fileNameSize;
    }

    public String getPad() {
        return pad;
    }

    public int getSrcSend() {
        return srcSend;
    }

    public int getStructVer() {
        return structVer;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public String getTransferParameterInfo() {
        return transferParameterInfo;
    }

    public int getTransmitId() {
        return transmitId;
    }

    public int getTreTrans() {
        return treTrans;
    }

    public void setBitmapEnable(int bitmapEnable) {
        this.bitmapEnable = bitmapEnable;
    }

    public void setDataBlockNum(int dataBlockNum) {
        this.dataBlockNum = dataBlockNum;
    }

    public void setDataBlockSize(int dataBlockSize) {
        this.dataBlockSize = dataBlockSize;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileNameSize(String fileNameSize) {
        this.fileNameSize = fileNameSize;
    }

    public void setPad(String pad) {
        this.pad = pad;
    }

    public void setSrcSend(int srcSend) {
        this.srcSend = srcSend;
    }

    public void setStructVer(int structVer) {
        this.structVer = structVer;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setTransferParameterInfo(String transferParameterInfo) {
        this.transferParameterInfo = transferParameterInfo;
    }

    public void setTransmitId(int transmitId) {
        this.transmitId = transmitId;
    }

    public void setTreTrans(int treTrans) {
        this.treTrans = treTrans;
    }

    @Override
    public String toString() {
        // Each String field is wrapped in single quotes, so a null field prints as 'null' inside
        // the quotes.
        return "TransferParameterRequest{" +
                "transmitId=" + transmitId +
                ", srcSend=" + srcSend +
                ", structVer=" + structVer +
                ", treTrans=" + treTrans +
                ", bitmapEnable=" + bitmapEnable +
                ", totalSize=" + totalSize +
                ", dataBlockNum=" + dataBlockNum +
                ", dataBlockSize=" + dataBlockSize +
                ", fileName='" + fileName + '\'' +
                ", fileNameSize='" + fileNameSize + '\'' +
                ", pad='" + pad + '\'' +
                ", transferParameterInfo='" + transferParameterInfo + '\'' +
                '}';
    }

    /**
     * Sets every field except pad and transferParameterInfo, which stay null unless their setters
     * are called later.
     */
    public TransferParameterRequest(int transmitId, int srcSend, int structVer, int treTrans, int bitmapEnable, int totalSize, int dataBlockNum, int dataBlockSize, int fileNameSize, String fileName) {
        this.transmitId = transmitId;
        this.srcSend = srcSend;
        this.structVer = structVer;
        this.treTrans = treTrans;
        this.bitmapEnable = bitmapEnable;
        this.totalSize = totalSize;
        this.dataBlockNum = dataBlockNum;
        this.dataBlockSize = dataBlockSize;
        // Converts the numeric length to its decimal text, so 12 is stored as "12" and
        // getFileNameSize returns that string.
        this.fileNameSize = String.valueOf(fileNameSize);
        this.fileName = fileName;
    }

}
