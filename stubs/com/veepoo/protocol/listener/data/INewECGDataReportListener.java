// Stand-in for the Veepoo SDK (com.veepoo.protocol): the watch has a new ECG record.
package com.veepoo.protocol.listener.data;

public interface INewECGDataReportListener {
    void onNewECGDetectDataReport();
}
