/*
 * Defines three distinct integer codes, 1 to 3, naming wear-connection error kinds.
 */
package com.tordalia.sdk.wear;

public final class WearErrorCodes {
    public static final int ERROR_CODE_NO_LOGIN_RESPONSE_COME = 1;
    public static final int ERROR_CODE_BOND_ERROR = 2;
    public static final int ERROR_CODE_COMMAND_SEND_ERROR = 3;
}
