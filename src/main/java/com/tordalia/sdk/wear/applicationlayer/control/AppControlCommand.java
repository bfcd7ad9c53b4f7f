/*
 * Builds the control-group command that tells the wearable whether the camera app is in the
 * foreground or the background. It sends the chosen state byte under key APP_REQ, and toString
 * prints that byte in hex.
 */
package com.tordalia.sdk.wear.applicationlayer.control;

/**
 * {@link ControlCommand} 应用控制命令
 */
public final class AppControlCommand extends ControlCommand {
    /**
     * 命令参数
     */
    public final byte command;

    /**
     * @param command 参考 {@link #CAMERA_CONTROL_APP_IN_BACK} {@link #CAMERA_CONTROL_APP_IN_FORE}
     */
    public AppControlCommand(byte command) {
        super(Key.APP_REQ, true, false);
        this.command = command;
    }

    @Override
    public final byte[] encodePayload() {
        // The payload is exactly one byte holding the command value unchanged, e.g.
        // CAMERA_CONTROL_APP_IN_BACK encodes as {0x01}.
        byte[] packet = new byte[1];
        packet[0] = command;

        return packet;
    }

    @Override
    public String toString() {
        String content = "AppControlCommand{";

        content += String.format("\n\tcmd=0x%02X", command);

        content += "\n}";
        return content;
    }
}
