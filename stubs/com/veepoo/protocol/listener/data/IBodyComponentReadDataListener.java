// Stand-in for the Veepoo SDK (com.veepoo.protocol): stored body composition records.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BodyComponent;
import java.util.List;

public interface IBodyComponentReadDataListener {
    void readBodyComponentDataFinish(List<BodyComponent> bodyComponentList);
}
