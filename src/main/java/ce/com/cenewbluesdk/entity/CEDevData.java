package ce.com.cenewbluesdk.entity;

import ce.com.cenewbluesdk.CEBC;

import java.io.Serializable;

/**
 * One K6 data item: the command (1 send, 2 reply), the data type, and itemNumber items of itemL
 * bytes each in data.
 */
public class CEDevData implements Serializable {
    private int cmd;
    private int dataType;
    private byte[] data;
    private int itemL;
    private int itemNumber;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getItemL() {
        return itemL;
    }

    public void setItemL(int itemL) {
        this.itemL = itemL;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    /** Length of the payload, 0 without one. */
    public int length() {
        return data == null ? 0 : data.length;
    }

    @Override
    public String toString() {
        return "CEDevData{" +
                "cmd=" + cmd +
                ", dataType=" + dataType +
                ", itemL=" + itemL +
                ", itemNumber=" + itemNumber +
                ", data=" + CEBC.toHexString(data) +
                '}';
    }
}
