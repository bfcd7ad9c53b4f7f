package ce.com.cenewbluesdk.proxy;

/**
 * Progress of a file sent over the new file channel (b003/b004).
 */
public interface SendFileNewChannelResult {
    /** Share of the packets sent, 0..1. */
    void onProgress(float progress);

    /** The watch acknowledged the whole file. */
    void onSuccess();

    /** 1: the watch refused the file; 2: a transfer error or a bad ack. */
    void onFailure(int code);

    /** The watch's transfer state: true when it accepts the transfer. */
    void onTransState(boolean state);
}
