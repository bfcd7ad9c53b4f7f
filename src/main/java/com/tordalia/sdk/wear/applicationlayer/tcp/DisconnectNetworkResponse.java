/*
 * Builds the reply to a disconnect-network request under the TCP command group. It carries a
 * response code that getKeyData packs into two bytes, and toString prints the code both as a
 * number and in its encoded form.
 */
package com.tordalia.sdk.wear.applicationlayer.tcp;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class DisconnectNetworkResponse extends WearCommand {
    /**
     * SUCCESS and FAIL are 0 and 1, but the constructor accepts any int as the response code.
     */
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;

    public final int responseCode;

    public DisconnectNetworkResponse(int responseCode) {
        super(WearProfile.CMD_TCP, TcpCommand.Key.DISCONNECT_NETWORK_RESPONSE);
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisconnectNetworkResponse {");
        sb.append(String.format(Locale.US, "\n\tresponseCode=%d", responseCode));
        return StringFormatter.appendFormatted(Locale.US, "\n\tkeyData=(%d)%s", new Object[]{getKeyDataLength(), DataConverter.bytes2Hex(getKeyData())}, sb, "\n}");
    }

    @Override
    public byte[] getKeyData() {
        // Only the low 16 bits are sent, high byte first: FAIL encodes as {0x00, 0x01}.
        return new byte[]{
                (byte) ((responseCode >> 8) & 0xFF),
                (byte) (responseCode & 0xFF),
        };
    }
}
