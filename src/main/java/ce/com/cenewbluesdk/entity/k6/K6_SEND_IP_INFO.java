/*
 * Encodes an IP string as a length-prefixed payload for command 1, data type 142: one length byte,
 * then the string's bytes in the platform default charset.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.Serializable;

public class K6_SEND_IP_INFO extends BaseData implements Serializable {
	String ip;

	public K6_SEND_IP_INFO(String ip){
		this.ip = ip;
	}

	public byte[] getBytes() {
		byte[] bytes = ip.getBytes();
		int len = bytes.length;
		byte[] ret = new byte[len + 1];
		// Only the low byte of the length is kept. A 300-byte string gets prefix 44, yet all 300
		// bytes are still copied. A null ip throws NullPointerException.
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
		ce.setDataType(142);
		ce.setData(getBytes());
		ce.setItemL(ce.getData().length);
		ce.setItemNumber(1);
		Lg.d("K6_SEND_IP_INFO", "data=" + ce.toString());
		return ce;
	}
}
