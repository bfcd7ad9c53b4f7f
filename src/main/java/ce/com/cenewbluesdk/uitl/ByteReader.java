package ce.com.cenewbluesdk.uitl;

/**
 * Reads a byte array piece by piece from the front.
 */
public class ByteReader {
    private final byte[] data;
    private int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    /**
     * The next len bytes; reading past the end throws IndexOutOfBoundsException and leaves the
     * position where it was.
     */
    public byte[] readBytes(int len) {
        if (len < 0 || position + len > data.length) {
            throw new IndexOutOfBoundsException("read " + len + " at " + position + " of " + data.length);
        }
        byte[] out = new byte[len];
        System.arraycopy(data, position, out, 0, len);
        position += len;
        return out;
    }
}
