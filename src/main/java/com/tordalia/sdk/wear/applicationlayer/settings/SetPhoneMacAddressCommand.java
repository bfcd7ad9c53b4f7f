/*
 * Wraps a phone MAC address string in a settings command under the PHONE_MAC_ADDRESS key; the
 * payload is whatever BluetoothHelper.convertAddress produces from that string.
 */
package com.tordalia.sdk.wear.applicationlayer.settings;

import com.realsil.sdk.core.bluetooth.utils.BluetoothHelper;

public final class SetPhoneMacAddressCommand extends SettingsCommand {

    public final String macAddress;//MAC address

    public SetPhoneMacAddressCommand(String macAddress) {
        super(com.tordalia.sdk.wear.applicationlayer.settings.SettingsCommand.Key.PHONE_MAC_ADDRESS, true, false);
        this.macAddress = macAddress;
    }

    @Override
    public final byte[] getPayload() {
        // The constructor keeps the string as given; it is passed to convertAddress again on each
        // getPayload call.
        return BluetoothHelper.convertAddress(macAddress);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName() + "{");
        builder.append(String.format("\n\tmacAddress=%s", macAddress));
        builder.append("\n}");
        return builder.toString();
    }
}
