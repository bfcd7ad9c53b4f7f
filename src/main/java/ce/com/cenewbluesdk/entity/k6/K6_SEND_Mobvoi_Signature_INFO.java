/*
 * Wraps a signature string for command 1, data type 144: a one-byte length prefix, then the
 * signature's bytes in the default charset, sent as a single item.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.Serializable;

public class K6_SEND_Mobvoi_Signature_INFO extends BaseData implements Serializable {
    String signature;

    public K6_SEND_Mobvoi_Signature_INFO(String signature){
        this.signature = signature;
    }

    public byte[] getBytes() {
        byte[] bytes = signature.getBytes();
        int len = bytes.length;
        byte[] ret = new byte[len + 1];
        // Only the low eight bits of the length are kept, so a 256-byte signature would carry
        // prefix 0 while all 256 bytes still follow.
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
        ce.setDataType(144);
        ce.setData(getBytes());
        ce.setItemL(ce.getData().length);
        ce.setItemNumber(1);
        Lg.d("K6_SEND_IP_INFO", "data=" + ce.toString());
        return ce;
    }
}
