/*
 * Decodes incoming TCP-group key packets and turns each known key into a call on the registered
 * WearTcpCallback. Packets whose key data is too short are dropped, with a warning except for
 * download requests, and nothing is delivered while no callback is registered.
 */
package com.tordalia.sdk.wear.applicationlayer.tcp;

import com.realsil.sdk.core.logger.ZLogger;
import com.tordalia.sdk.wear.applicationlayer.ApplicationLayerKeyPacket;
import com.tordalia.sdk.wear.applicationlayer.WearClient;
import com.tordalia.sdk.wear.callback.WearTcpCallback;

import java.util.Locale;

public final class TcpClient extends WearClient {

    /**
     * Holds whichever callback was registered last and stays null until registerCallback is
     * called; every branch below checks for null before calling it.
     */
    public WearTcpCallback callback;

    /**
     * register client callback
     *
     * @param callback the tcp callback
     */
    public void registerCallback(WearTcpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void processKeyPacket(ApplicationLayerKeyPacket packet) {
        switch (packet.getKey()) {
            case TcpCommand.Key.CONNECT_NETWORK:
                // Needs four IPv4 octets plus a two-byte port; any extra bytes are ignored.
                if (packet.getKeyDataLength() < 6) {
                    ZLogger.w("invalid ip address");
                } else {
                    // Masking with 0xFF turns each signed byte into a value from 0 to 255, so 0xC0
                    // prints as 192 rather than -64.
                    String ip = String.format(Locale.US, "%d.%d.%d.%d",
                            packet.getKeyData()[0] & 0xFF, packet.getKeyData()[1] & 0xFF, packet.getKeyData()[2] & 0xFF, packet.getKeyData()[3] & 0xFF);
                    // The port is big-endian. The shift binds before the mask, and the mask strips
                    // the sign-extension bits, so bytes 0x1F 0x90 give 8080.
                    int port = (packet.getKeyData()[4] << 8 & 0xFF00) | (packet.getKeyData()[5] & 0xFF);

                    if (callback != null) {
                        callback.onConnectNetworkReported(ip, port);
                    }
                }
                break;
            case TcpCommand.Key.DISCONNECT_NETWORK:
                if (callback != null) {
                    callback.onDisconnectNetworkReported();
                }
                break;
            case TcpCommand.Key.RESOLVE_DOMAIN: {
                // Decodes the whole key data with the platform default charset and no length
                // check, so empty key data yields an empty domain.
                String domain = new String(packet.getKeyData());
                if (callback != null) {
                    callback.onResolveDomainReported(domain);
                }
            }
            break;
            case TcpCommand.Key.SEND_NET_DATA: {
                if (callback != null) {
                    callback.onDataReported(packet.getKeyData());
                }
            }
            break;
            case TcpCommand.Key.DOWNLOAD_NET_DATA: {
                // Packets that are too short return here without a warning, unlike the other
                // length checks.
                if (packet.getKeyDataLength() < 2) {
                    return;
                }
                // Two-byte big-endian length: 0x01 0x00 gives 256.
                int len = (((packet.getKeyData()[0] << 8) & 0xFF00) | (packet.getKeyData()[1] & 0xFF));
                if (callback != null) {
                    callback.onDownloadNetDataReported(len);
                }
            }
            break;
            case TcpCommand.Key.SET_PROTOCOL:
                if (packet.getKeyDataLength() < 1) {
                    ZLogger.w("invalid protocol");
                } else {
                    if (callback != null) {
                        callback.onProtocolReported(packet.getKeyData()[0]);
                    }
                }
                break;
            case TcpCommand.Key.SET_SOCKET_TYPE:
                if (packet.getKeyDataLength() < 1) {
                    ZLogger.w("invalid socket type");
                } else {
                    if (callback != null) {
                        callback.onSocketTypeReported(packet.getKeyData()[0]);
                    }
                }
                break;
            default:
                ZLogger.w("onDataReceive, unknown key id: " + packet.getKey());
                break;
        }
    }
}
