package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.entity.BaseData;
import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * A notification for the watch (data type 110): time in seconds (4 bytes, low byte first), the
 * message type, the text encoding, the sender length and sender, the content length (2 bytes)
 * and content, texts in UTF-8.
 */
public class K6_MessageNoticeStruct extends BaseData implements Serializable {
    public static final int MAX_TITLE = 32;
    public static final int MAX_CONTENT = 240;

    long time;
    byte messageType;
    byte encoding;
    byte[] title = new byte[0];
    byte[] content = new byte[0];

    /** time in milliseconds (0: now, as the watch keeps it). */
    public K6_MessageNoticeStruct(long time, byte messageType) {
        this.time = time;
        this.messageType = messageType;
    }

    /** Sender and content; longer texts are cut to MAX_TITLE and MAX_CONTENT bytes. */
    public void setSendContext(String title, byte encoding, String content) {
        this.encoding = encoding;
        this.title = cut(title, MAX_TITLE);
        this.content = cut(content, MAX_CONTENT);
    }

    private static byte[] cut(String s, int max) {
        byte[] b = s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
        if (b.length <= max) {
            return b;
        }
        byte[] out = new byte[max];
        System.arraycopy(b, 0, out, 0, max);
        return out;
    }

    public byte[] getBytes() {
        byte[] b = new byte[4 + 1 + 1 + 1 + title.length + 2 + content.length];
        System.arraycopy(ByteUtil.intToByte((int) (time / 1000L), 4), 0, b, 0, 4);
        b[4] = messageType;
        b[5] = encoding;
        b[6] = (byte) title.length;
        System.arraycopy(title, 0, b, 7, title.length);
        int p = 7 + title.length;
        System.arraycopy(ByteUtil.intToByte(content.length, 2), 0, b, p, 2);
        System.arraycopy(content, 0, b, p + 2, content.length);
        return b;
    }

    @Override
    public CEDevData toCEDevData() {
        CEDevData ce = new CEDevData();
        ce.setCmd(1);
        ce.setDataType(110);
        ce.setData(getBytes());
        ce.setItemL(ce.getData().length);
        ce.setItemNumber(1);
        return ce;
    }
}
