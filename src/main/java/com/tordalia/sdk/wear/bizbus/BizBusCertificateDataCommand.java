/*
 * Wraps a certification data packet and keeps its key data as an opaque payload. BizBusClient
 * passes this payload straight to the callback, and toString prints its length and hex form for
 * logging.
 */
package com.tordalia.sdk.wear.bizbus;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.ApplicationLayerKeyPacket;
import com.tordalia.sdk.wear.format.StringFormatter;

import java.util.Locale;

public final class BizBusCertificateDataCommand extends ApplicationLayerKeyPacket {
    public BizBusCertificateDataCommand(byte key, byte[] keyData) {
        super(key, keyData);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("BizBusCertificateActionCommand {");
        String formatter = "\n\tpayload=(%d) %s";
        // Example: a 3-byte payload gives args {3, hex of those 3 bytes}, which renders as
        // "payload=(3) " followed by the hex text.
        Object[] args = new Object[]{getKeyDataLength(),
                DataConverter.bytes2Hex(getKeyData())};
        // Locale.US keeps the %d digits ASCII whatever the device locale is.
        return StringFormatter.appendFormatted(Locale.US, formatter, args, builder, "\n}");
    }

    /**
     * Builds a new packet from the source packet's key and data.
     */
    public static BizBusCertificateDataCommand fromKeyPacket(ApplicationLayerKeyPacket keyPacket) {
        BizBusCertificateDataCommand command = new BizBusCertificateDataCommand(keyPacket.getKey(),
                keyPacket.getKeyData());
        return command;
    }
}
