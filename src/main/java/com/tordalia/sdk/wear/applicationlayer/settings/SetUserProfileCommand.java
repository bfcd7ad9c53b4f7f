/*
 * Packs sex, age, height and weight into a four-byte bit field sent under the USER_PROFILE key.
 */
package com.tordalia.sdk.wear.applicationlayer.settings;

public final class SetUserProfileCommand extends SettingsCommand {

    /**
     * constants
     */
    public static final boolean SEX_MAN = true;
    public static final boolean SEX_WOMAN = false;


    /**
     * 性别：True为男性，False为女
     * 年龄
     * 身高：x10 保存
     * 体重：x10 保存
     */
    public final boolean male;// True为男性，False为女
    public final int age;
    public final int height;
    public final int weight;


    public SetUserProfileCommand(boolean male, int age, int height, int weight) {
        super(com.tordalia.sdk.wear.applicationlayer.settings.SettingsCommand.Key.USER_PROFILE);
        this.male = male;
        this.age = age;
        // Height and weight are stored times ten, so these fields hold tenths while the inputs are
        // whole units.
        this.height = height * 10;
        this.weight = weight * 10;
    }


    @Override
    public final byte[] getPayload() {
        // Dividing tenths by 5 gives half units: height 170, stored as 1700, becomes 340.
        int heightHalfUnits = (height / 5);
        int weightHalfUnits = (weight / 5);
        // Layout: sex bit, 7-bit age, 9-bit height, then 10-bit weight spread over bytes 2 and 3,
        // all in half units; male, age 30, height 170, weight 65 gives 9E AA 10 40.
        return new byte[]{
                (byte) ((male ? 0x80 : 0x00) | age),
                (byte) (heightHalfUnits >> 1),
                (byte) ((heightHalfUnits << 7) | (weightHalfUnits >> 3)),
                (byte) ((weightHalfUnits << 5) & 0x0FF)
        };
    }
}
