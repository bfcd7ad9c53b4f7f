package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * Device information (data type 1): customer id (2 bytes, low byte first), then the software
 * version as text up to the first 0 byte.
 */
public class K6_DevInfoStruct implements Serializable {
    int customer_id;
    String softwareVer;

    public K6_DevInfoStruct(byte[] data) {
        customer_id = ByteUtil.byte2ToInt(new byte[]{data[0], data[1]});
        byte[] ver = new byte[data.length - 2];
        System.arraycopy(data, 2, ver, 0, ver.length);
        softwareVer = ByteUtil.byteArrayToCString(ver);
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getSoftwareVer() {
        return softwareVer;
    }

    @Override
    public String toString() {
        return "K6_DevInfoStruct{customer_id=" + customer_id + ", softwareVer=" + softwareVer + '}';
    }
}
