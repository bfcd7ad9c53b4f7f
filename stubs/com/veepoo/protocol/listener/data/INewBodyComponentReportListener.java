// Stand-in for the Veepoo SDK (com.veepoo.protocol): the watch has a new body composition record.
package com.veepoo.protocol.listener.data;

public interface INewBodyComponentReportListener {
    void onNewBodyComponentReport();
}
