package com.tordalia.sdk.wear.corespec;

/**
 * Heart rate service (0x180D).
 */
public class HrpService {

    public interface OnServiceListener {
        void onHrpValueReceive(int value);
    }
}
