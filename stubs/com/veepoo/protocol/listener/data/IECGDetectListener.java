// Stand-in for the Veepoo SDK (com.veepoo.protocol): ECG measurement events.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.EcgDetectInfo;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDetectState;
import com.veepoo.protocol.model.datas.EcgDiagnosis;

public interface IECGDetectListener {
    void onEcgDetectInfoChange(EcgDetectInfo info);
    void onEcgDetectStateChange(EcgDetectState state);
    void onEcgDetectResultChange(EcgDetectResult result);
    void onEcgDetectDiagnosisChange(EcgDiagnosis diagnosis);
    void onEcgADCChange(int[] ecgData);
}
