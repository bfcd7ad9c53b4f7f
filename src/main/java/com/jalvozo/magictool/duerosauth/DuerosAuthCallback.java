/*
 * Receives the outcome of an auth or register call: success carries a device code, and failure
 * carries a message.
 */
package com.jalvozo.magictool.duerosauth;

public interface DuerosAuthCallback {
    void success(String deviceCode);

    void failure(String msg);
}
