package ce.com.cenewbluesdk.uitl.fileprint;

import ce.com.cenewbluesdk.CEBC;
import ce.com.cenewbluesdk.uitl.DebugLog;

/**
 * Prints the watch's test-debug records.
 */
public class FileLogPrint {

    /** One 20-byte test record, written to the debug log as hex. */
    public static void PrintBlueTestData(byte[] data) {
        DebugLog.logWithTag("BlueTestData", CEBC.toHexString(data));
    }
}
