/*
 * Decodes a frame payload as a protobuf lw_cmds message. For a device-info init response, it
 * stores the reported chip type in shared preferences under "chipChannelType". Every decoded
 * message has its model and command logged, and any exception is printed and swallowed.
 */
package com.sysadex.wear.sdk.v2.parse;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.callback.BaseCmdResultListener;
import com.sysadex.wear.sdk.v2.proto.PbApi;

public class PbDataParseManage {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile PbDataParseManage pbDataParseManage;

    public static PbDataParseManage getInstance() {
        if (pbDataParseManage == null) {
            synchronized (PbDataParseManage.class) {
                if (pbDataParseManage == null) {
                    pbDataParseManage = new PbDataParseManage();
                }
            }
        }
        return pbDataParseManage;
    }

    public void parseResultData(FrameDataManage.LwFrame frame, BaseCmdResultListener listener) {
        try {
            // parseFrom throws on malformed bytes; that case ends in the catch below.
            PbApi.lw_cmds lwCmds = PbApi.lw_cmds.parseFrom(frame.data);

            // 检查设备信息模块的初始化响应
            if (lwCmds.getModelId().equals(PbApi.model_id_t.MODEL_ID_DEVICE_INFO)) {
                if (lwCmds.getCmdDeviceId().equals(PbApi.cmd_device_t.CMD_DEVICE_INIT)) {
                    if (lwCmds.getResponse()) {
                        // 记录芯片类型
                        int mGetValue = lwCmds.getRetMcuType().getMGst();
                        LogUtils.d("wl", "pb数据解析芯片类型：" + mGetValue);
                        // Only 0 and 1 are stored; any other value leaves the previously saved
                        // chip type unchanged.
                        if (mGetValue == 0) {
                            SPUtils.getInstance().put("chipChannelType", 0);
                        } else if (mGetValue == 1) {
                            SPUtils.getInstance().put("chipChannelType", 1);
                        }
                    }
                }
            }
            LogUtils.d("wl", "Parsed model_id = " + lwCmds.getModelId() + ",Parsed cmd_device_id = " + lwCmds.getCmdDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
