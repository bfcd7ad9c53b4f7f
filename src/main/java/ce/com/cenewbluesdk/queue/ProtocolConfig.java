package ce.com.cenewbluesdk.queue;

/**
 * Link settings shared by the sending side: mtu is the payload size agreed with the watch
 * (set by CEBlueTooth_6 when the MTU request succeeds; 20 until then).
 */
public class ProtocolConfig {
    public static int mtu = 20;
}
