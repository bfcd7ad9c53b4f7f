package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;

/**
 * Functions the watch supports (data type 20), one bit each; bit 0 of byte 0: contacts are sent
 * as a file over the file channel.
 */
public class K6_DATA_TYPE_FUNCTION_CONTROL implements Serializable {
    byte[] bits;

    public K6_DATA_TYPE_FUNCTION_CONTROL(byte[] data) {
        this.bits = data;
    }

    private boolean bit(int index) {
        int b = index / 8;
        return bits != null && b < bits.length && ((bits[b] >> (index % 8)) & 1) == 1;
    }

    public boolean isContactTransByFileType() {
        return bit(0);
    }

    @Override
    public String toString() {
        return "K6_DATA_TYPE_FUNCTION_CONTROL{contactTransByFileType=" + isContactTransByFileType() + '}';
    }
}
