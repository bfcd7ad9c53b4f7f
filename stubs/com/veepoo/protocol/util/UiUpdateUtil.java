// Stand-in for the Veepoo SDK (com.veepoo.protocol): writes the element layout of a custom dial.
package com.veepoo.protocol.util;

import com.veepoo.protocol.listener.base.IDataListener;
import com.veepoo.protocol.model.datas.UICustomSetData;

public class UiUpdateUtil {
    private static final UiUpdateUtil INSTANCE = new UiUpdateUtil();
    public static UiUpdateUtil getInstance() { return INSTANCE; }
    public void setCustomWacthUi(UICustomSetData data, IDataListener<UICustomSetData> listener) {
        if (listener != null) listener.onDataChange(data);
    }
}
