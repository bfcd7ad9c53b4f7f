// Stand-in for the BluetoothKit fork in the Veepoo SDK (com.inuker.bluetooth.library): notification channel set-up and data.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onResponse(int code);
    void onNotify(UUID service, UUID character, byte[] value);
}
