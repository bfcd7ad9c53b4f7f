package ce.com.cenewbluesdk.uitl;

import java.nio.charset.StandardCharsets;

/**
 * Number and text conversions of the K6 protocol. Multi-byte numbers are little-endian, as in the
 * file-channel header of CEBlueTooth_6.
 */
public class ByteUtil {

    /** Two bytes, low byte first, as an unsigned value: {0x34, 0x12} gives 0x1234. */
    public static int byte2ToInt(byte[] b) {
        return (b[0] & 0xff) | ((b[1] & 0xff) << 8);
    }

    /** Four bytes, low byte first. */
    public static int byte4ToInt(byte[] b) {
        return (b[0] & 0xff) | ((b[1] & 0xff) << 8) | ((b[2] & 0xff) << 16) | ((b[3] & 0xff) << 24);
    }

    /** Four bytes, low byte first, read as an IEEE 754 float. */
    public static float bytesToFloat2(byte[] b) {
        return Float.intBitsToFloat(byte4ToInt(b));
    }

    /** The low len bytes of value, low byte first: intToByte(0x1234, 2) gives {0x34, 0x12}. */
    public static byte[] intToByte(int value, int len) {
        byte[] out = new byte[len];
        for (int i = 0; i < len; i++) {
            out[i] = (byte) ((value >> (8 * i)) & 0xff);
        }
        return out;
    }

    /** Hex of every byte, lower case, no separator. Null gives "". */
    public static String byteArrHexToString(byte[] b) {
        if (b == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    /** UTF-8 text up to the first 0 byte (the whole array when there is none). */
    public static String byteArrayToCString(byte[] b) {
        int len = 0;
        while (len < b.length && b[len] != 0) {
            len++;
        }
        return new String(b, 0, len, StandardCharsets.UTF_8);
    }
}
