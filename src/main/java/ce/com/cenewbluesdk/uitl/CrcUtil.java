package ce.com.cenewbluesdk.uitl;

/**
 * CRC of a file sent over the file channel; the header carries its low 16 bits.
 */
public class CrcUtil {

    /** CRC-16/CCITT-FALSE (poly 0x1021, initial 0xFFFF) over all of data. */
    public static int calcCrc(byte[] data) {
        int crc = 0xffff;
        for (byte b : data) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xffff;
        }
        return crc;
    }
}
