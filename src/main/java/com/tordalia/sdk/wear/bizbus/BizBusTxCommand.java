/*
 * Builds an outgoing wear command that carries an arbitrary biz bus payload under
 * WearProfile.CMD_BIZ_BUS. Only the payload varies between instances, and toString prints its
 * length and hex bytes for logging.
 */
package com.tordalia.sdk.wear.bizbus;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;
import com.tordalia.sdk.wear.format.StringFormatter;

import java.util.Locale;

public final class BizBusTxCommand extends WearCommand {
    public BizBusTxCommand(byte[] payload) {
        // The second byte is fixed at 0x03 for every instance.
        super(WearProfile.CMD_BIZ_BUS, (byte) 0x03, payload);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BizBusTxCommand {");
        String formatter = "\n\tkeyData=(%d)%s";
        // The length comes from payloadLength() and the hex from the payload field, so both
        // describe the same bytes.
        Object[] args = new Object[]{payloadLength(), DataConverter.bytes2Hex(payload)};
        return StringFormatter.appendFormatted(Locale.US, formatter, args, builder, "\n}");
    }
}
