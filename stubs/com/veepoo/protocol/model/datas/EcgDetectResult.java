// Stand-in for the Veepoo SDK (com.veepoo.protocol): an ECG record.
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EECGResultType;

public class EcgDetectResult {
    public TimeData timeBean;
    public boolean isSuccess;
    public EECGResultType type;
    public int frequency, drawfrequency, duration, leadSign, aveHeart, aveResRate, aveHrv, aveQT, progress;
    public int[] originSign, filterSignals, result8, diseaseResult, detectHeart, detectBreath, detectHrv, detectQT;
    public int[] powers;
}
