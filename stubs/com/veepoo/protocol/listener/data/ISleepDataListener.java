// Stand-in for the Veepoo SDK (com.veepoo.protocol): sleep data read.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SleepData;

public interface ISleepDataListener {
    void onSleepDataChange(String day, SleepData sleepData);
    void onSleepProgress(float progress);
    void onSleepProgressDetail(String day, int packageNumber);
    void onReadSleepComplete();
}
