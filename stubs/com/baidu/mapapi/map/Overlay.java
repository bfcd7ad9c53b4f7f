// Stand-in for the Baidu map SDK (com.baidu.mapapi): something shown on the map.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;
    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }
}
