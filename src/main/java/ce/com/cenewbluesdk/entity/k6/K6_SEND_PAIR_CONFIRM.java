/*
 * Sends a fixed single byte of 1 as command 1, data type 139, with item length and item count both
 * 1. The class holds no state.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.Lg;

import java.io.Serializable;

public class K6_SEND_PAIR_CONFIRM extends BaseData implements Serializable {


	public byte[] getBytes() {
		byte[] bytes = new byte[getItemSize()];
		bytes[0] = 1;
		return bytes;
	}


	public static int getItemSize() {
		return 1;
	}

	@Override
	public CEDevData toCEDevData() {
		CEDevData ce = new CEDevData();
		ce.setCmd(1);
		ce.setDataType(139);
		ce.setData(getBytes());
		ce.setItemL(getItemSize());
		ce.setItemNumber(1);
		Lg.d("K6_SEND_QR_CONFIRM", "data=" + ce.toString());
		return ce;
	}
}
