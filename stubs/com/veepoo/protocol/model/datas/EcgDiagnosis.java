// Stand-in for the Veepoo SDK (com.veepoo.protocol): ECG diagnosis.
package com.veepoo.protocol.model.datas;

public class EcgDiagnosis {
}
