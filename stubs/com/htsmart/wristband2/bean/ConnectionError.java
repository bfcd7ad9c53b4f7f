// Stand-in for the HTSmart wristband SDK (com.htsmart.wristband2): why a link failed.
package com.htsmart.wristband2.bean;

public class ConnectionError {
    private final Throwable throwable;
    public ConnectionError(Throwable throwable) { this.throwable = throwable; }
    public Throwable getThrowable() { return throwable; }
}
