/*
 * Wraps a caller-supplied byte array as the key data of a TCP download-net-data response, handing
 * it straight to the WearCommand constructor.
 */
package com.tordalia.sdk.wear.applicationlayer.tcp;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class DownloadNetDataResponsePacket extends WearCommand {

    public DownloadNetDataResponsePacket(byte[] data) {
        super(WearProfile.CMD_TCP, TcpCommand.Key.DOWNLOAD_NET_DATA_RESPONSE, data);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DownloadNetDataResponsePacket {");
        // Prints the key data length and the inherited payload in hex, then the whole encoded
        // packet from encode() on its own line.
        sb.append(String.format(Locale.US, "\n\tkeyData=(%d)%s", getKeyDataLength(), DataConverter.bytes2Hex(payload)));
        sb.append("\n\t").append(DataConverter.bytes2Hex(encode()));
        sb.append("\n}");
        return sb.toString();
    }
}
