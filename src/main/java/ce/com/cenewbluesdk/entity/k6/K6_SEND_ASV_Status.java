/*
 * Builds a one-byte status payload and wraps it in a CEDevData with command 1 and data type 140.
 * Only success reaches the payload. imei and imsi are stored through their accessors but are never
 * serialized.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.Serializable;

public class K6_SEND_ASV_Status extends BaseData implements Serializable {
	int success;
	String imei;
	String imsi;

	public K6_SEND_ASV_Status(int success){
		this.success = success;
	}

	public byte[] getBytes() {
		byte[] bytes = new byte[getItemSize()];
		// Only the low eight bits are kept, so a success of 0x1FF would be sent as 0xFF.
		bytes[0] = (byte) (success & 0xff);
		return bytes;
	}

	public String getImei() {
		return imei;
	}

	public String getImsi() {
		return imsi;
	}

	public int getSuccess() {
		return success;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setSuccess(int success) {
		this.success = success;
	}

	public static int getItemSize() {
		return 1;
	}

	@Override
	public CEDevData toCEDevData() {
		CEDevData ce = new CEDevData();
		ce.setCmd(1);
		ce.setDataType(140);
		ce.setData(getBytes());
		ce.setItemL(ce.getData().length);
		ce.setItemNumber(1);
		Lg.d("K6_SEND_ASV_Status", "data=" + ce.toString());
		return ce;
	}
}
