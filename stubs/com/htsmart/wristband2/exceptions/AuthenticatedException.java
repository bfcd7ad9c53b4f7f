// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): the watch refused the user binding.
package com.htsmart.wristband2.exceptions;

public class AuthenticatedException extends Exception {
    private final int reason;
    public AuthenticatedException(int reason) { super("authenticate failed: " + reason); this.reason = reason; }
    public int getReason() { return reason; }
}
