/*
 * Abstract callback for frame-data results: implementers receive a parsed game-motion bean, a
 * stream-data bean, or a stream-read error message.
 */
package com.sysadex.wear.sdk.v2.callback;

import com.sysadex.wear.sdk.v2.bean.StreamData;
import com.sysadex.wear.sdk.v2.bean.WatchGameMotionData;

public abstract class FissionFmDataResultListener implements BaseCmdResultListener {

    public abstract void readGameDataSuccess(WatchGameMotionData bean);

    public abstract void readStreamDataSuccess(StreamData sd);

    public abstract void readStreamDataFail(String error);


}
