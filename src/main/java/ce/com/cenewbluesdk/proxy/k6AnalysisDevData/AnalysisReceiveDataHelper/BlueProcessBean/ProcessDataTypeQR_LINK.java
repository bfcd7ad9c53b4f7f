/*
 * Handles type code 137 named RCVD_TYPE_QR_LINK: realProcess logs the payload as text from
 * CEBC.bytesToString and returns an empty string, which sendMsg posts through createMessage and
 * sendMeg before returning true.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.DebugLog;

public final class ProcessDataTypeQR_LINK extends BaseK6AnalysiDevData<String> {

    /**
     * A protected constructor in a final class limits creation to code in this package.
     */
    protected ProcessDataTypeQR_LINK(BlueSdkLog _ceDevK6Proxy) {
        super(_ceDevK6Proxy);
        this.addDataType(137);
        this.setDataTypeStr("RCVD_TYPE_QR_LINK");
    }

    @Override
    protected String realProcess(byte[] values) {
        Lg.e(" ProcessDataTypeQR_LINK:" + CEBC.bytesToString(values));
        String  result="";
        DebugLog.log("", " 收到QRCode ");
        return result;
    }

    @Override
    protected boolean processResult(String s) {
        return false;
    }

    @Override
    protected boolean sendMsg(String s) {
        ceDevK6Proxy.sendMeg(ceDevK6Proxy.createMessage(this.getDataTypeStr(), s));
        return true;
    }

}
