/*
 * Sends the phone's operating system type as a one-byte payload under the PHONE_OS key, normally
 * PHONE_OS_IOS or PHONE_OS_ANDROID.
 */
package com.tordalia.sdk.wear.applicationlayer.settings;

public final class SetPhoneOsCommand extends SettingsCommand {

    /**
     * Phone Type Commands
     */
    public static final byte PHONE_OS_IOS = 1;
    public static final byte PHONE_OS_ANDROID = 2;

    /**
     * Phone OS Type--0x01 = iOS 0x02 = android
     */
    public final byte phoneOs;

    public SetPhoneOsCommand(byte phoneOs) {
        super(com.tordalia.sdk.wear.applicationlayer.settings.SettingsCommand.Key.PHONE_OS, true, false);
        this.phoneOs = phoneOs;
    }

    @Override
    public final byte[] getPayload() {
        // The byte is copied as passed; values other than 1 or 2 are not rejected.
        return new byte[]{
                phoneOs,
        };
    }
}
