/*
 * Holds the GATT UUIDs, command byte and packet keys shared by the biz bus classes. The service
 * UUID and its characteristics are looked up by BizBusService, and BizBusClient switches on the
 * BizBusKey values.
 */
package com.tordalia.sdk.wear.bizbus;

import com.realsil.sdk.core.bluetooth.compat.BluetoothUuidCompat;

import java.util.UUID;

public final class BizBusProfile {
    /**
     * fromShortValue expands a 16-bit value into the Bluetooth base UUID, for example 0xFFF0
     * becomes the 128-bit form of that short id.
     */
    public static UUID BIZ_BUS_SERVICE = BluetoothUuidCompat.fromShortValue(0xFFF0);
    public static UUID BIZ_BUS_TX_DATA = BluetoothUuidCompat.fromShortValue(0xFFF1);
    public static UUID BIZ_BUS_RX_DATA = BluetoothUuidCompat.fromShortValue(0xFFF2);

    public static UUID T_HEADER_BUS_TX_DATA = BluetoothUuidCompat.fromShortValue(0xFFF3);
    public static UUID T_HEADER_BUS_RX_DATA = BluetoothUuidCompat.fromShortValue(0xFFF4);

    public final static byte CMD_T_HEADER_BUS_TX = (byte) 0x01;

    /**
     * Keys 0x01 and 0x02 are the ones BizBusClient dispatches, and 0x03 tags outgoing
     * certification data responses.
     */
    public static final class BizBusKey {

        public static final byte CERTIFICATE_ACTION = (byte) 0x01;
        public static final byte CERTIFICATE_DATA = (byte) 0x02;
        public static final byte CERTIFICATE_DATA_RESPONSE = (byte) 0x03;
    }

    public static final class THeaderKey {

    }
}
