// Stand-in for the Veepoo SDK (com.veepoo.protocol): layout of a custom dial.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EWatchUIElementPosition;
import com.veepoo.protocol.model.enums.EWatchUIElementType;

public class UICustomSetData {
    public boolean isDefaultBg;
    public EWatchUIElementPosition timePosition;
    public EWatchUIElementType upTimeType, downTimeType;
    public int color;
    public UICustomSetData(boolean isDefaultBg, EWatchUIElementPosition timePosition, EWatchUIElementType upTimeType, EWatchUIElementType downTimeType, int color) {
        this.isDefaultBg = isDefaultBg; this.timePosition = timePosition; this.upTimeType = upTimeType; this.downTimeType = downTimeType; this.color = color;
    }
}
