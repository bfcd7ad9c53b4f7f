/*
 * Declares empty hooks for app state, heartbeat, version checks and chat or watch-face commands.
 * Only sendSuccess and sendFail are re-declared abstract, so onResultTimeout keeps whatever form
 * the interface gives it.
 */
package com.sysadex.wear.sdk.v2.callback;

public abstract class FissionJsiDataCmdResultListener implements BaseCmdResultListener {

    @Override
    public abstract void sendSuccess(String successMsg);

    @Override
    public abstract void sendFail(String failMsg);

    public void getAppStates(){}

    public void heartbeatRequest(){}

    public void checkVersionUpdates(String updateStatus,String versionNo){}

    public void receiveJsiCmdByChat(String packageName,int keyStatus,int dataParam){}

    public void receiveJsiCmdByWatchFace(String appCmd,int dataParam){}


}
