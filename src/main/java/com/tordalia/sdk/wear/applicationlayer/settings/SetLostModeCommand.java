/*
 * Builds a one-byte settings command under the LOST_MODE key from the caller's mode byte, and
 * prints that byte in hex for logs.
 */
package com.tordalia.sdk.wear.applicationlayer.settings;

public final class SetLostModeCommand extends SettingsCommand {

    public final byte mode;

    public SetLostModeCommand(byte mode) {
        super(com.tordalia.sdk.wear.applicationlayer.settings.SettingsCommand.Key.LOST_MODE, false, false);
        this.mode = mode;
    }

    @Override
    public final byte[] getPayload() {
        // Masking with 0xFF and casting back yields the same byte, so the mode is sent unchanged.
        return new byte[]{
                (byte) (mode & 0xFF)
        };
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName() + "{");
        builder.append(String.format("\n\tmode=0x%02X", mode));
        builder.append("\n}");

        return builder.toString();
    }
}
