/*
 * Sends a step goal under the STEP_TARGET key as a four-byte big-endian number.
 */
package com.tordalia.sdk.wear.applicationlayer.settings;

import java.util.Locale;

public final class SetTargetStepCommand extends SettingsCommand {

    public final long stepTarget;

    public SetTargetStepCommand(long stepTarget) {
        super(com.tordalia.sdk.wear.applicationlayer.settings.SettingsCommand.Key.STEP_TARGET);
        this.stepTarget = stepTarget;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ApplicationLayerStepPacket{");
        // Locale.US keeps the number in ASCII digits whatever the default locale is.
        builder.append(String.format(Locale.US, "\n\tstepTarget=%d", stepTarget));
        builder.append("\n}");
        return builder.toString();
    }

    @Override
    public final byte[] getPayload() {
        // Only the low 32 bits of the long are sent, most significant byte first; a goal of 10000
        // (0x2710) becomes 00 00 27 10.
        return new byte[]{
                (byte) ((stepTarget >> 24) & 0xFF),
                (byte) ((stepTarget >> 16) & 0xFF),
                (byte) ((stepTarget >> 8) & 0xFF),
                (byte) (stepTarget & 0xFF)
        };
    }
}
