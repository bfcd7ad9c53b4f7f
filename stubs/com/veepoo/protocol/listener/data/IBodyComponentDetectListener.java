// Stand-in for the Veepoo SDK (com.veepoo.protocol): body composition measurement events.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BodyComponent;
import com.veepoo.protocol.model.enums.DetectState;

public interface IBodyComponentDetectListener {
    void onDetecting(int progress, int leadState);
    void onDetectSuccess(BodyComponent bodyComponent);
    void onDetectFailed(DetectState detectState);
    void onDetectStop();
}
