/*
 * Encodes a QR link for command 1, data type 137. Byte 0 is the timeout, byte 1 the data's byte
 * length, and the data's bytes follow.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.Serializable;

public class K6_SEND_QR_LINK extends BaseData implements Serializable {
	String data;
	int timeout;

	public K6_SEND_QR_LINK(int timeout, String data){
		this.timeout = timeout;
		this.data = data;
	}

	public byte[] getBytes() {
		// Both getBytes calls use the same default charset, so len matches dataBt. With a 20-byte
		// link and timeout 30, the result is 22 bytes: 0x1E, 0x14, then the link.
		int len = data.getBytes().length;
		byte[] dataBt = data.getBytes();
		byte[] bytes = new byte[len + 2];
		// Timeout and length each keep only their low byte, so both arrive intact only within 0 to
		// 255.
		bytes[0] = (byte) (timeout & 0xff);
		bytes[1] = (byte) (len & 0x0ff);
		System.arraycopy(dataBt, 0, bytes, 2, len);

		return bytes;
	}

	public static int getItemSize() {
		return 1;
	}

	@Override
	public CEDevData toCEDevData() {
		CEDevData ceDevData = new CEDevData();
		ceDevData.setCmd(1);
		ceDevData.setDataType(137);
		ceDevData.setData(getBytes());
		ceDevData.setItemL(ceDevData.getData().length);
		ceDevData.setItemNumber(1);
		Lg.d("K6_SEND_QR_LINK", "data=" + ceDevData.toString());
		return ceDevData;
	}
}
