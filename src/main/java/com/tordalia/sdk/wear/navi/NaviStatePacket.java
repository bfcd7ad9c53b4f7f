/*
 * Builds the navigation-state command, a one-byte payload holding the state, sent under the same
 * navigation command as NaviInfoPacket but with the second constructor argument 2.
 */
package com.tordalia.sdk.wear.navi;

import com.tordalia.sdk.wear.format.StringFormatter;
import com.tordalia.sdk.wear.applicationlayer.WearCommand;
import com.tordalia.sdk.wear.applicationlayer.WearProfile;

import java.util.Locale;

public final class NaviStatePacket extends WearCommand {
    /**
     * STATE_INIT and STATE_CANCELED share the value 0x00, so a state byte of 0 cannot distinguish
     * them.
     */
    public static final int STATE_INIT = 0x00;
    /**
     * navigation started
     */
    public static final int STATE_STARTED = 0x01;
    /**
     * navigation canceled
     */
    public static final int STATE_CANCELED = 0x00;
    /**
     * navigation paused
     */
    public static final int STATE_PAUSED = 0x02;

    /**
     * @see #STATE_INIT
     * @see #STATE_STARTED
     * @see #STATE_PAUSED
     */
    public final int state;

    /**
     * navi state
     */
    public NaviStatePacket(int state) {
        super(WearProfile.CMD_NAV_INFO, (byte) 2);

        this.state = state;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NaviStatePacket{");
        return StringFormatter.appendFormatted(Locale.US, "\n\tstate=%d", new Object[]{state}, builder, "\n}");
    }

    @Override
    public byte[] toBytes() {
        // Only the low 8 bits of state are sent and no range check is made, so 0x102 goes out as
        // 0x02, the paused value.
        return new byte[]{
                (byte) (state & 0xFF)
        };
    }
}
