// Stand-in for the Baidu map SDK (com.baidu.mapapi): something shown on the map.
package com.baidu.mapapi.map;

public class Overlay {
    BaiduMap map;
    private boolean visible = true;
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }
}
