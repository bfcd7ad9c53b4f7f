package ce.com.cenewbluesdk;

/**
 * Byte dumps of the packets that go to and come from the watch, for the logs.
 */
public class CEBC {

    /**
     * Upper-case hex, bytes separated by a space: {0x0a, 0xff} gives "0A FF". Null gives "".
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", bytes[i] & 0xff));
        }
        return sb.toString();
    }

    /**
     * Upper-case hex without separators: {0x0a, 0xff} gives "0AFF". Null gives "".
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The unsigned values in decimal, comma separated: {1, 0xff} gives "1,255".
     */
    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(bytes[i] & 0xff);
        }
        return sb.toString();
    }

    /**
     * The signed values as Arrays.toString writes them: {1, -1} gives "[1, -1]".
     */
    public static String byteArrayToString(byte[] bytes) {
        return java.util.Arrays.toString(bytes);
    }
}
