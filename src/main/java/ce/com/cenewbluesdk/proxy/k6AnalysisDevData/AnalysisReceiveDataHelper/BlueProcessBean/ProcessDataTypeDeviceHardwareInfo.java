/*
 * Decodes type code 24 hardware payloads into a K6DeviceHardwareInfoBean: two 2-byte fields read
 * through ByteUtil.byte2ToInt become width and height, the fifth byte becomes rgb, and an optional
 * sixth byte becomes platform; sendMsg posts the bean under RCVD_K6_DATA_TYPE_HARDWARE_INFO and
 * returns true.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.entity.K6DeviceHardwareInfoBean;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.DebugLog;

public final class ProcessDataTypeDeviceHardwareInfo extends BaseK6AnalysiDevData<K6DeviceHardwareInfoBean> {


    protected ProcessDataTypeDeviceHardwareInfo(BlueSdkLog _ceDevK6Proxy) {
        super(_ceDevK6Proxy);
        addDataType(24);
        this.setDataTypeStr("RCVD_K6_DATA_TYPE_HARDWARE_INFO");
    }


    @Override
    protected K6DeviceHardwareInfoBean realProcess(byte[] values) {
        K6DeviceHardwareInfoBean hardwareInfoBean = new K6DeviceHardwareInfoBean();
        // Bytes 0 to 4 are read without a length check, so the payload needs at least 5 bytes.
        int width = ByteUtil.byte2ToInt(new byte[]{values[0], values[1]});
        hardwareInfoBean.setWidth(width);

        int height = ByteUtil.byte2ToInt(new byte[]{values[2], values[3]});
        hardwareInfoBean.setHeight(height);

        int rgb = (0xff & values[4]);
        hardwareInfoBean.setRgb(rgb);

        // Platform is optional: a 5-byte payload leaves setPlatform uncalled, while a 6-byte one
        // sets it from byte 5.
        if (values.length >= 6) {
            int platform = (0xff & values[5]);
            hardwareInfoBean.setPlatform(platform);
        }
        DebugLog.log("硬件信息：DATA_TYPE_HARDWARE_INFO", hardwareInfoBean.toString());
        return hardwareInfoBean;
    }

    @Override
    protected boolean processResult(K6DeviceHardwareInfoBean personalizationInfo) {
        return false;
    }

    @Override
    protected boolean sendMsg(K6DeviceHardwareInfoBean o) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(this.getDataTypeStr(), o));
        return true;
    }
}
