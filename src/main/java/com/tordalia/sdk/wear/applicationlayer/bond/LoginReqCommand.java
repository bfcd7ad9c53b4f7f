/*
 * Encodes a login request under the bond command group, turning the password string into a fixed
 * 32-byte payload.
 */
package com.tordalia.sdk.wear.applicationlayer.bond;

import com.tordalia.sdk.wear.utility.StringByteTrans;

public final class LoginReqCommand extends BondCommand {

    public final String password;

    public LoginReqCommand(String password) {
        super(BondCommand.Key.LOGIN_REQ, true, true);
        this.password = password;
    }

    @Override
    public byte[] toBytes() {
        byte[] bytesPwd = StringByteTrans.Str2Bytes(password);
        //byte[] all payload bytes set 0x00
        byte[] payload = new byte[32];
        // Longer passwords lose their tail and shorter ones are zero-padded: 40 bytes keep bytes 0
        // to 31, and 6 bytes leave 26 trailing zeros.
        if (bytesPwd.length > 32) {
            System.arraycopy(bytesPwd, 0, payload, 0, 32);
        } else {
            System.arraycopy(bytesPwd, 0, payload, 0, bytesPwd.length);
        }
        return payload;
    }
}
