// Stand-in for the Veepoo SDK (com.veepoo.protocol): stored ECG records.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDiagnosis;
import java.util.List;

public interface IECGReadDataListener {
    void readDataFinish(List<EcgDetectResult> results);
    void readDiagnosisDataFinish(List<EcgDiagnosis> diagnoses);
}
