/*
 * Reports a status back under the TCP command group with the connect-network response key. The
 * status is sent as two bytes of key data, high byte first, and toString shows that encoded form.
 */
package com.tordalia.sdk.wear.applicationlayer.tcp;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class ConnectNetworkResponse extends WearCommand {
    public final int status;

    public ConnectNetworkResponse(int status) {
        super(WearProfile.CMD_TCP, TcpCommand.Key.CONNECT_NETWORK_RESPONSE);
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectNetworkResponse {");
        return StringFormatter.appendFormatted(Locale.US, "\n\tkeyData=(%d)%s", new Object[]{getKeyDataLength(), DataConverter.bytes2Hex(getKeyData())}, sb, "\n}");
    }

    @Override
    public byte[] getKeyData() {
        // Only the low 16 bits of status are sent, high byte first: status 0x0102 becomes {0x01,
        // 0x02}.
        return new byte[]{
                (byte) ((status >> 8) & 0xFF),
                (byte) (status & 0xFF),
        };
    }
}
