/*
 * Sends a public-key string under command 1, data type 143. Byte 0 holds the key's byte count in
 * the default charset, and the key's bytes follow.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.Serializable;

public class K6_SEND_Mobvoi_Public_Key_INFO extends BaseData implements Serializable {
    String public_key;

    public K6_SEND_Mobvoi_Public_Key_INFO(String public_key){
        this.public_key = public_key;
    }

    public byte[] getBytes() {
        byte[] bytes = public_key.getBytes();
        int len = bytes.length;
        byte[] ret = new byte[len + 1];
        // For a 10-byte key the result is 11 bytes: 0x0A, then the key. Counts of 256 or more lose
        // their high bits in this prefix.
        ret[0] = (byte) (len & 0xff);
        System.arraycopy(bytes,0,ret,1,len);
        return ret;
    }

    public static int getItemSize() {
        return 1;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(143);
        ce.setData(getBytes());
        // The item length is the whole payload including the prefix byte, 11 in the example above,
        // not getItemSize().
        ce.setItemL(ce.getData().length);
        ce.setItemNumber(1);
        Lg.d("K6_SEND_Mobvoi_Public_Key_INFO", "data=" + ce.toString());
        return ce;
    }
}
