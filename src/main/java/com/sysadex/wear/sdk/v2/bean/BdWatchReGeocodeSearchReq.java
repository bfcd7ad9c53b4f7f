/*
 * Holds the parameters for looking up an address from a coordinate: the Location to query, an
 * isLatestAdmin flag, a radius for the nearby search, and paging by pageSize and pageNum, all set
 * and read through plain accessors.
 */
package com.sysadex.wear.sdk.v2.bean;

/**
 * 逆地址解析参数类，通过地理坐标点查询该点的地址信息
 */
public class BdWatchReGeocodeSearchReq {
    //地理坐标点
    private Location location;
    //是否按最新行政区划查询
    private boolean isLatestAdmin;
    //周边poi检索范围
    private int radius;
    //周边检索时，每页poi个数
    private int pageSize;
    //周边检索时，页码
    private int pageNum;

    public Location getLocation() {
        return location;
    }

    /**
     * pageNum, pageSize and radius all default to 0 until set, and nothing here checks them for
     * zero or negative values.
     */
    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * The boolean accessors drop the "is" prefix from the setter, so the field isLatestAdmin is
     * written through setLatestAdmin.
     */
    public boolean isLatestAdmin() {
        return isLatestAdmin;
    }

    /**
     * Needs no this. because the parameter latestAdmin has a different name from the field.
     */
    public void setLatestAdmin(boolean latestAdmin) {
        isLatestAdmin = latestAdmin;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "BdWatchReGeocodeSearchReq{" +
                "location=" + location +
                ", isLatestAdmin=" + isLatestAdmin +
                ", radius=" + radius +
                ", pageSize=" + pageSize +
                ", pageNum=" + pageNum +
                '}';
    }

    /**
     * Has its own toString, so the outer toString prints the coordinates rather than an object
     * hash.
     */
    public class Location {
        public double latitude;
        public double longitude;

        @Override
        public String toString() {
            return "Location{" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    '}';
        }
    }
}
