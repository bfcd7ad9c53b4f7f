package com.jalvozo.magictool.map;

import com.jalvozo.magictool.bean.MapBean;

/**
 * Result of the map key request.
 */
public interface MapCallback {
    void success(MapBean bean);

    void failure(String msg);
}
