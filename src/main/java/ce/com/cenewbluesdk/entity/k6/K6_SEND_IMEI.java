/*
 * Produces a fixed one-byte payload of value 1 under command 1, data type 141. The imei field has
 * accessors but never enters the payload.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.Serializable;

public class K6_SEND_IMEI extends BaseData implements Serializable {
	String imei;

	public byte[] getBytes() {
		byte[] bytes = new byte[getItemSize()];
		// This byte is always 1, whatever imei holds.
		bytes[0] = 1;
		return bytes;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public static int getItemSize() {
		return 1;
	}

	@Override
	public CEDevData toCEDevData() {
		CEDevData ce = new CEDevData();
		ce.setCmd(1);
		ce.setDataType(141);
		ce.setData(getBytes());
		ce.setItemL(getItemSize());
		ce.setItemNumber(1);
		Lg.d("K6_SEND_IMEI", "data=" + ce.toString());
		return ce;
	}
}
