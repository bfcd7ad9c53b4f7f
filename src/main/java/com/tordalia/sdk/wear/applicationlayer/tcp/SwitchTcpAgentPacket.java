/*
 * Turns the TCP agent on or off by sending a single flag byte under the TCP command group with the
 * switch-agent key.
 */
package com.tordalia.sdk.wear.applicationlayer.tcp;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class SwitchTcpAgentPacket extends WearCommand {

    public final boolean enabled;

    public SwitchTcpAgentPacket(boolean enabled) {
        super(WearProfile.CMD_TCP, TcpCommand.Key.SWITCH_TCP_AGENT);
        this.enabled = enabled;
    }

    @Override
    public byte[] getKeyData() {
        // One byte: 0x01 when enabled, 0x00 otherwise.
        return new byte[]{enabled ? (byte) 0x01 : 0x00};
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SwitchTcpAgentPacket {");
        // Logs the flag as true or false before the hex of the encoded byte, so both forms can be
        // compared.
        sb.append(String.format(Locale.US, "\n\tenabled=%b", enabled));
        return StringFormatter.appendFormatted(Locale.US, "\n\tkeyData=(%d)%s", new Object[]{getKeyDataLength(), DataConverter.bytes2Hex(getKeyData())}, sb, "\n}");
    }
}
