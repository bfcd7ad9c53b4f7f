package ce.com.cenewbluesdk.entity;

import ce.com.cenewbluesdk.CEBC;

import java.io.Serializable;

/**
 * One K6 data item: the command (1 send, 2 reply), the data type, and itemNumber items of itemL
 * bytes each in data.
 * <p>
 * On the link an item is one frame: HEAD (0xBA), cmd, the length of what follows byte 3 (2 bytes,
 * low byte first), itemNumber, dataType, itemL (2 bytes, low byte first), then data. Byte 5 is
 * therefore the data type.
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

    public static final byte HEAD = (byte) 0xBA;
    public static final int HEADER_SIZE = 8;

    /** The frame of this item. */
    public byte[] toFrame() {
        int length = length();
        byte[] frame = new byte[HEADER_SIZE + length];
        frame[0] = HEAD;
        frame[1] = (byte) cmd;
        int rest = 4 + length;
        frame[2] = (byte) (rest & 0xff);
        frame[3] = (byte) ((rest >> 8) & 0xff);
        frame[4] = (byte) itemNumber;
        frame[5] = (byte) dataType;
        frame[6] = (byte) (itemL & 0xff);
        frame[7] = (byte) ((itemL >> 8) & 0xff);
        if (length > 0) {
            System.arraycopy(data, 0, frame, HEADER_SIZE, length);
        }
        return frame;
    }

    /** The item of a whole frame; null when it is not one (wrong head or length). */
    public static CEDevData fromFrame(byte[] frame) {
        if (frame == null || frame.length < HEADER_SIZE || frame[0] != HEAD) {
            return null;
        }
        int rest = (frame[2] & 0xff) | ((frame[3] & 0xff) << 8);
        if (frame.length != 4 + rest) {
            return null;
        }
        CEDevData ce = new CEDevData();
        ce.cmd = frame[1] & 0xff;
        ce.itemNumber = frame[4] & 0xff;
        ce.dataType = frame[5] & 0xff;
        ce.itemL = (frame[6] & 0xff) | ((frame[7] & 0xff) << 8);
        ce.data = new byte[frame.length - HEADER_SIZE];
        System.arraycopy(frame, HEADER_SIZE, ce.data, 0, ce.data.length);
        return ce;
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
