package com.tordalia.sdk.wear.callback;

import com.tordalia.sdk.wear.applicationlayer.log.LogResponsePacket;

/**
 * Empty defaults. By the method comments, a log session arrives as start, then responses, then
 * end.
 */
public abstract class WearLogCallback {
    /**
     * callback for LOG command, the start of logging
     */
    public void onLogCmdStart(long timeStamp) {

    }

    /**
     * callback for LOG Response, logging response
     */
    public void onLogCmdRsp(LogResponsePacket event) {

    }

    /**
     * callback for LOG command, the end of logging
     */
    public void onLogCmdEnd() {

    }

}
