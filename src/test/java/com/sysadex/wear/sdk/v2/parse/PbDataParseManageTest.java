package com.sysadex.wear.sdk.v2.parse;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.sysadex.wear.sdk.v2.proto.PbApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A device-info init response from the watch, protobuf-encoded in an LW frame, stores the chip
 * type it reports.
 */
@RunWith(RobolectricTestRunner.class)
public class PbDataParseManageTest {

    @Test
    public void initResponseStoresTheReportedChipType() {
        SPUtils.getInstance().put("chipChannelType", 0);
        FrameDataManage.LwFrame frame = new FrameDataManage.LwFrame();
        frame.data = PbApi.lw_cmds.newBuilder()
                .setModelId(PbApi.model_id_t.MODEL_ID_DEVICE_INFO)
                .setCmdDeviceId(PbApi.cmd_device_t.CMD_DEVICE_INIT)
                .setResponse(true)
                .setRetMcuType(PbApi.RetMcuType.newBuilder().setMGst(1).build())
                .build().toByteArray();
        frame.dataLen = frame.data.length;

        PbDataParseManage.getInstance().parseResultData(frame, null);

        assertEquals(1, SPUtils.getInstance().getInt("chipChannelType"));
    }
}
