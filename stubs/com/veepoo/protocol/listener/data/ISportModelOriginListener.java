// Stand-in for the Veepoo SDK (com.veepoo.protocol): sport records read.
package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SportModelOriginHeadData;
import com.veepoo.protocol.model.datas.SportModelOriginItemData;
import java.util.List;

public interface ISportModelOriginListener {
    void onReadOriginProgress(float progress);
    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);
    void onHeadChangeListListener(SportModelOriginHeadData head);
    void onItemChangeListListener(List<SportModelOriginItemData> items);
    void onReadOriginComplete();
}
