/*
 * Gathers search parameters: keywords, a center Point, a radius with a strict-limit flag, a scope
 * code, an optional PoiFilter, and page size and index. Values are set through setters and read
 * back unchanged; nothing here checks ranges, so a zero page size or a negative radius is stored
 * as given. Point and PoiFilter are non-static inner classes, built through an outer instance such
 * as req.new Point().
 */
package com.sysadex.wear.sdk.v2.bean;

public class BdWatchMapPoiReq {
    private String keywords; //搜索关键字
    private Point location; //搜索中心点
    private int radius; //搜索半径
    private boolean isRadiusLimit; //是否严格在设置半径内进行搜索
    private int scope; //检索类型
    /**
     * filter is null until setFilter is called, and toString then prints filter=null.
     */
    private PoiFilter filter; //条件筛选
    private int pageSize; //返回结果个数
    /**
     * pageIndex and pageSize are independent ints; whether pageIndex starts at 0 or 1 is not fixed
     * here.
     */
    private int pageIndex; //结果页索引

    public PoiFilter getFilter() {
        return filter;
    }

    public String getKeywords() {
        return keywords;
    }

    public Point getLocation() {
        return location;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRadius() {
        return radius;
    }

    public int getScope() {
        return scope;
    }

    public boolean isRadiusLimit() {
        return isRadiusLimit;
    }

    public void setFilter(PoiFilter filter) {
        this.filter = filter;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLocation(Point location) {
        this.location = location;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRadiusLimit(boolean radiusLimit) {
        isRadiusLimit = radiusLimit;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        return "BdWatchMapPoiReq{" +
                "keywords='" + keywords + '\'' +
                ", location=" + location +
                ", radius=" + radius +
                ", isRadiusLimit=" + isRadiusLimit +
                ", scope=" + scope +
                ", filter=" + filter +
                ", pageSize=" + pageSize +
                ", pageIndex=" + pageIndex +
                '}';
    }

    /**
     * All five filter fields are primitives, so an unset filter still holds 0 and false rather
     * than null.
     */
    public class PoiFilter{
        public int industryType; //行业类型
        public int sortBasis; //排序依据
        public int sortRule; //排序方式
        public boolean isGroupon; //是否有团购
        public boolean isDiscount; //是否有折扣

        @Override
        public String toString() {
            return "PoiFilter{" +
                    "industryType=" + industryType +
                    ", sortBasis=" + sortBasis +
                    ", sortRule=" + sortRule +
                    ", isGroupon=" + isGroupon +
                    ", isDiscount=" + isDiscount +
                    '}';
        }
    }

    /**
     * Declares longitude before latitude, but toString prints latitude first, e.g.
     * Point{latitude=39.9, longitude=116.4}.
     */
    public class Point{
        public double longitude; //地理位置的经度
        public double latitude; //地理位置的纬度

        @Override
        public String toString() {
            return "Point{" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    '}';
        }
    }
}
