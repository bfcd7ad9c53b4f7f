package com.tordalia.sdk.wear.applicationlayer.tcp;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

/**
 * Generic packet for the TCP command group. Each constructor fixes the command id to CMD_TCP and
 * passes the key and any extra arguments on to WearCommand.
 */
public class TcpCommand extends WearCommand {

    public TcpCommand(byte key) {
        super(WearProfile.CMD_TCP, key);
    }

    public TcpCommand(byte key, byte[] extra) {
        super(WearProfile.CMD_TCP, key, extra);
    }

    public TcpCommand(byte key, boolean internal, boolean ack) {
        super(WearProfile.CMD_TCP, key, internal, ack);
    }

    /**
     * Key ids within the TCP group. TcpClient decodes CONNECT_NETWORK, DISCONNECT_NETWORK,
     * RESOLVE_DOMAIN, SEND_NET_DATA, DOWNLOAD_NET_DATA, SET_PROTOCOL and SET_SOCKET_TYPE; the
     * response keys, SWITCH_TCP_AGENT and SEND_NET_DATA_AVAILABLE are built by the packet classes
     * beside it.
     */
    public static final class Key {
        public static final byte CONNECT_NETWORK = 0x01;
        public static final byte CONNECT_NETWORK_RESPONSE = 0x02;
        public static final byte DISCONNECT_NETWORK = 0x03;
        public static final byte DISCONNECT_NETWORK_RESPONSE = 0x04;
        public static final byte RESOLVE_DOMAIN = 0x05;
        public static final byte RESOLVE_DOMAIN_RESPONSE = 0x06;
        public static final byte SWITCH_TCP_AGENT = 0x7;

        public static final byte SEND_NET_DATA = 0x0A;
        public static final byte SEND_NET_DATA_AVAILABLE = 0x0B;
        public static final byte DOWNLOAD_NET_DATA = 0x0C;
        public static final byte DOWNLOAD_NET_DATA_RESPONSE = 0x0D;
        public static final byte SET_PROTOCOL = 0x10;
        public static final byte SET_SOCKET_TYPE = 0x11;
    }
}
