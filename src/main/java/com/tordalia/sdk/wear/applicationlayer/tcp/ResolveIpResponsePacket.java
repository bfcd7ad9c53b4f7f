/*
 * Carries the result of a domain resolution back under the TCP command group. The byte array is
 * given unchanged to the WearCommand constructor, so the caller sets its layout.
 */
package com.tordalia.sdk.wear.applicationlayer.tcp;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class ResolveIpResponsePacket extends WearCommand {

    public ResolveIpResponsePacket(byte[] data) {
        super(WearProfile.CMD_TCP, TcpCommand.Key.RESOLVE_DOMAIN_RESPONSE, data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResolveIpResponsePacket {");
        // Shows the key data length and the hex of the inherited payload.
        return StringFormatter.appendFormatted(Locale.US, "\n\tkeyData=(%d)%s", new Object[]{getKeyDataLength(), DataConverter.bytes2Hex(payload)}, sb, "\n}");
    }
}
