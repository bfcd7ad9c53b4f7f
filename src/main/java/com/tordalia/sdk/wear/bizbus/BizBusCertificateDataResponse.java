/*
 * Wraps the payload sent back in reply to certification data. The key is fixed to
 * CERTIFICATE_DATA_RESPONSE, so callers supply only the bytes, and toString prints the payload
 * length and hex for logs.
 */
package com.tordalia.sdk.wear.bizbus;

import com.realsil.sdk.core.utility.DataConverter;
import com.tordalia.sdk.wear.applicationlayer.ApplicationLayerKeyPacket;
import com.tordalia.sdk.wear.format.StringFormatter;

import java.util.Locale;

public final class BizBusCertificateDataResponse extends ApplicationLayerKeyPacket {
    public BizBusCertificateDataResponse(byte[] keyData) {
        // The key comes from BizBusProfile, so it always matches the profile's response id.
        super(BizBusProfile.BizBusKey.CERTIFICATE_DATA_RESPONSE, keyData);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("BizBusCertificateDataResponse {");
        String formatter = "\n\tpayload=(%d) %s";
        Object[] args = new Object[]{getKeyDataLength(),
                DataConverter.bytes2Hex(getKeyData())};
        // The formatted payload line goes between the header and the closing brace.
        return StringFormatter.appendFormatted(Locale.US, formatter, args, builder, "\n}");
    }
}
