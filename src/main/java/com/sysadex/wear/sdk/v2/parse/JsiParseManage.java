/*
 * Handles comma-separated text commands from the device. The bytes are decoded to a String,
 * cleaned of NUL characters and split on commas, and the first field selects which listener method
 * to call. Each dispatch walks the listener list held by the FissionSdkBleManage singleton and
 * calls only the FissionJsiDataCmdResultListener instances. An unrecognized first field is
 * ignored. Any exception, such as a missing field or a non-numeric number, is logged and stops the
 * dispatch.
 */
package com.sysadex.wear.sdk.v2.parse;

import com.sysadex.wear.sdk.v2.FissionSdkBleManage;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.callback.FissionJsiDataCmdResultListener;
import com.sysadex.wear.sdk.v2.utils.FissionLogUtils;

/**
 * ClassName:JsiParseManage
 *
 */
public class JsiParseManage {

    /**
     * The field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully built instance.
     */
    private static volatile JsiParseManage jsiParseManage;

    public static JsiParseManage getInstance(){
        if(jsiParseManage==null){
            synchronized (JsiParseManage.class){
                if(jsiParseManage==null){
                    jsiParseManage=new JsiParseManage();
                }
            }
        }
        return jsiParseManage;
    }

    public void parse(byte[] data){
        try {
            // new String uses the platform default charset. trim drops leading and trailing
            // control characters and spaces, and replace removes NULs inside the text, so
            // "JSI+STA:1\0\0" becomes "JSI+STA:1".
            String recStr=new String(data).trim().replace("\0","");
            FissionLogUtils.d("wl","-----jsi data parse----:"+recStr);
            // split drops trailing empty fields, so an input made only of commas yields a
            // zero-length array, which the check below skips.
            String[] splitStr=recStr.split(",");
            if(splitStr.length>0){
                String commad=splitStr[0];
                // The match is exact and covers the first field only; for example "JSI+STA:10"
                // falls through every branch and nothing is called.
                if(commad.equals("JSI+STA:1")){
                    for(BaseCmdResultListener baseCmdResultListener:FissionSdkBleManage.getInstance().getBaseCmdResultListeners()){
                        if(baseCmdResultListener instanceof FissionJsiDataCmdResultListener){
                            FissionJsiDataCmdResultListener fissionJsiDataCmdResultListener= (FissionJsiDataCmdResultListener) baseCmdResultListener;
                            fissionJsiDataCmdResultListener.getAppStates();
                        }
                    }
                }else if(commad.equals("JSI+STA:2")){
                    for(BaseCmdResultListener baseCmdResultListener:FissionSdkBleManage.getInstance().getBaseCmdResultListeners()){
                        if(baseCmdResultListener instanceof FissionJsiDataCmdResultListener){
                            FissionJsiDataCmdResultListener fissionJsiDataCmdResultListener= (FissionJsiDataCmdResultListener) baseCmdResultListener;
                            fissionJsiDataCmdResultListener.heartbeatRequest();
                        }
                    }
                }else if(commad.equals("JSI+STA:3")){
                    // This branch needs at least three fields; with fewer, the array index throws
                    // before any listener is called.
                    String currentVersion=splitStr[1];
                    String serverVersion=splitStr[2];
                    for(BaseCmdResultListener baseCmdResultListener:FissionSdkBleManage.getInstance().getBaseCmdResultListeners()){
                        if(baseCmdResultListener instanceof FissionJsiDataCmdResultListener){
                            FissionJsiDataCmdResultListener fissionJsiDataCmdResultListener= (FissionJsiDataCmdResultListener) baseCmdResultListener;
                            fissionJsiDataCmdResultListener.checkVersionUpdates(currentVersion,serverVersion);
                        }
                    }
                }else if(commad.equals("JSI+STA:31") || (commad.equals("JSI+STA:32"))){
                    // The flag field is required, while the type field is optional and defaults to
                    // 0; for "JSI+STA:31,1" the listener gets flag 1 and type 0.
                    String flag=splitStr[1];
                    int type=0;
                    if(splitStr.length>2){
                        type=Integer.parseInt(splitStr[2]);
                    }

                    for(BaseCmdResultListener baseCmdResultListener:FissionSdkBleManage.getInstance().getBaseCmdResultListeners()){
                        if(baseCmdResultListener instanceof FissionJsiDataCmdResultListener){
                            FissionJsiDataCmdResultListener fissionJsiDataCmdResultListener= (FissionJsiDataCmdResultListener) baseCmdResultListener;
                            // The flag is parsed inside the loop, so a non-numeric flag throws at
                            // the first matching listener. commad is passed so listeners can tell
                            // 31 from 32.
                            fissionJsiDataCmdResultListener.receiveJsiCmdByChat(commad,Integer.parseInt(flag),type);
                        }
                    }
                }else if(commad.equals("JSI+STA:33")){
                    String index=splitStr[1];
                    for(BaseCmdResultListener baseCmdResultListener:FissionSdkBleManage.getInstance().getBaseCmdResultListeners()){
                        if(baseCmdResultListener instanceof FissionJsiDataCmdResultListener){
                            FissionJsiDataCmdResultListener fissionJsiDataCmdResultListener= (FissionJsiDataCmdResultListener) baseCmdResultListener;
                            fissionJsiDataCmdResultListener.receiveJsiCmdByWatchFace(commad,Integer.parseInt(index));
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            FissionLogUtils.d("wl","JSI数据解析："+e.toString());
        }
    }
}
