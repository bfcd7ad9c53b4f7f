// Stand-in for the Veepoo SDK (com.veepoo.protocol): the watch's personal settings as read.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EFunctionStatus;

public class CustomSettingData {
    public int status;
    public boolean is24Hour;
    public EFunctionStatus metricSystem = EFunctionStatus.UNSUPPORT, autoHeartDetect = EFunctionStatus.UNSUPPORT, autoBpDetect = EFunctionStatus.UNSUPPORT,
            autoTemperatureDetect = EFunctionStatus.UNSUPPORT, bloodGlucoseDetection = EFunctionStatus.UNSUPPORT, bloodComponentDetect = EFunctionStatus.UNSUPPORT;
}
