// Stand-in for the Veepoo SDK (com.veepoo.protocol): temperature data read.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.TemptureData;
import java.util.List;

public interface ITemptureDataListener {
    void onTemptureDataListDataChange(List<TemptureData> temptureDataList);
    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);
    void onReadOriginProgress(float progress);
    void onReadOriginComplete();
}
