/*
 * Prints test-debug records of type code 203 to the file log: realProcess reads a count byte,
 * copies each following 20-byte record into one reused buffer for FileLogPrint, and returns true;
 * the other two overrides do nothing.
 */
package ce.com.cenewbluesdk.proxy.k6AnalysisDevData.AnalysisReceiveDataHelper.BlueProcessBean;

import ce.com.cenewbluesdk.proxy.BlueSdkLog;
import ce.com.cenewbluesdk.uitl.fileprint.FileLogPrint;

@Deprecated
public final class ProcessDATA_TYPE_TEST_DEBUG extends BaseK6AnalysiDevData {

    public ProcessDATA_TYPE_TEST_DEBUG(BlueSdkLog _ceDevK6Proxy) {
        super(_ceDevK6Proxy);
        addDataType(203);
    }


    @Override
    public Object realProcess(byte[] values) {
        BlueSdkLog.log("dealDATA_TYPE_TEST_DEBUG");
        byte[] bytes = new byte[20];
        if (values == null || values.length < 3) {
            return true;
        }
        // values[2] holds the number of 20-byte records starting at index 3
        int curType = (0xff & values[2]);
        // The p + 20 bound drops a partial record: a count of 2 with a 40-byte payload prints only
        // bytes 3 to 22.
        for (int curid = 0, p = 3; curid < curType && p + 20 <= values.length; curid++, p += 20) {
            for (int i = 0; i < 20; i++) {
                System.arraycopy(values, p, bytes, 0, 20);
            }
            FileLogPrint.PrintBlueTestData(bytes);
        }
        return true;
    }


    @Override
    public boolean processResult(Object o) {
        return false;
    }

    @Override
    protected boolean sendMsg(Object o) {
        return false;
    }
}
