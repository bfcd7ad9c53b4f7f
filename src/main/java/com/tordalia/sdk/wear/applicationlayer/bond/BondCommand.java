/*
 * Base class for the bond and registration command group. Key holds the command ids for bond,
 * login, unbond and bond-key messages and their responses. Subclasses pass a Key id to a
 * constructor and override toBytes to build their payload.
 */
package com.tordalia.sdk.wear.applicationlayer.bond;

import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

public class BondCommand extends WearCommand {

    public final static class Key {

        public final static byte UNBOND = 0x05;

        public final static byte BOND_REQ = 0x01;
        public final static byte BOND_RSP = 0x02;
        public final static byte LOGIN_REQ = 0x03;
        public final static byte LOGIN_RSP = 0x04;
        public final static byte SUP_BOND_KEY = 0x06;
        public final static byte SUP_BOND_KEY_RSP = 0x07;
    }

    public BondCommand(byte cId, boolean hasParameter, boolean hasPayload) {
        super(WearProfile.CMD_BOND_REG, cId, hasParameter, hasPayload);
    }

    public BondCommand(byte cId, byte[] payload) {
        super(WearProfile.CMD_BOND_REG, cId, payload);
    }

    /**
     * A ready-made unbond command, shared through a static field, whose payload is one zero byte.
     */
    public static BondCommand UNBOND = new BondCommand(Key.UNBOND, new byte[1]);
}
