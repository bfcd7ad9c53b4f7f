/*
 * Sends two counts, availableLength and readLength, as four bytes of key data under the
 * send-net-data-available key of the TCP group; toString prints that encoded form.
 */
package com.tordalia.sdk.wear.applicationlayer.tcp;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class TcpDataAvailablePacket extends WearCommand {

    public final int availableLength;
    public final int readLength;

    public TcpDataAvailablePacket(int availableLength, int readLength) {
        super(WearProfile.CMD_TCP, TcpCommand.Key.SEND_NET_DATA_AVAILABLE);
        this.availableLength = availableLength;
        this.readLength = readLength;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TcpResponsePacket {");
        return StringFormatter.appendFormatted(Locale.US, "\n\tkeyData=(%d)%s", new Object[]{getKeyDataLength(), DataConverter.bytes2Hex(getKeyData())}, sb, "\n}");
    }

    @Override
    public byte[] getKeyData() {
        // Each count is sent as its low 16 bits, high byte first, with availableLength before
        // readLength: 1024 and 512 give {0x04, 0x00, 0x02, 0x00}.
        return new byte[]{
                (byte) ((availableLength >> 8) & 0xFF),
                (byte) (availableLength & 0xFF),
                (byte) ((readLength >> 8) & 0xFF),
                (byte) (readLength & 0xFF),
        };
    }
}
