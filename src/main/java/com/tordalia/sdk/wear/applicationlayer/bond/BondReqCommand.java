/*
 * Encodes a bond request under the bond command group, turning the bond key string into a fixed
 * 32-byte payload.
 */
package com.tordalia.sdk.wear.applicationlayer.bond;

import com.tordalia.sdk.wear.utility.StringByteTrans;

public final class BondReqCommand extends BondCommand {

    public final String bondKey;

    public BondReqCommand(String bondKey) {
        super(Key.BOND_REQ, true, true);
        this.bondKey = bondKey;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytesKey = StringByteTrans.Str2Bytes(bondKey);
        //byte[] all payload bytes set 0x00
        byte[] payload = new byte[32];
        // The key is cut to its first 32 bytes or padded with zeros, so a 10-byte key fills bytes
        // 0 to 9 and leaves 10 to 31 as 0x00.
        if (bytesKey.length > 32) {
            System.arraycopy(bytesKey, 0, payload, 0, 32);
        } else {
            System.arraycopy(bytesKey, 0, payload, 0, bytesKey.length);
        }
        return payload;
    }
}
