// Stand-in for the Veepoo SDK (com.veepoo.protocol): which functions the watch has.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EFunctionStatus;

public class FunctionDeviceSupportData {
    public EFunctionStatus bodyComponent = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus ecg = EFunctionStatus.UNSUPPORT;
    public EFunctionStatus camera = EFunctionStatus.UNSUPPORT;
}
