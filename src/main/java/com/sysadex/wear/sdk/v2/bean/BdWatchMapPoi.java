/*
 * Represents one page of point-of-interest results: totals for points and pages, the count and
 * index of the current page, and a list of PoiInfo entries. Each PoiInfo holds name, address,
 * region and id strings, a Point coordinate and an optional DetailsInfo marked by hasDetailInfo.
 * The nested classes are non-static inner classes with public fields.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

public class BdWatchMapPoi {
    /**
     * Paging counts are stored independently; nothing here checks that curPOINum matches the list
     * size or that curPageIndex is below totalPageNum.
     */
    private int totalPOINum;
    private int totalPageNum;
    private int curPOINum;
    private int curPageIndex;
    /**
     * getPoiInfoList returns the stored list reference, so edits through it change this object; it
     * is null until set.
     */
    private List<PoiInfo> poiInfoList;

    public int getCurPOINum() {
        return curPOINum;
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public List<PoiInfo> getPoiInfoList() {
        return poiInfoList;
    }

    public int getTotalPOINum() {
        return totalPOINum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setCurPOINum(int curPOINum) {
        this.curPOINum = curPOINum;
    }

    public void setCurPageIndex(int curPageIndex) {
        this.curPageIndex = curPageIndex;
    }

    public void setPoiInfoList(List<PoiInfo> poiInfoList) {
        this.poiInfoList = poiInfoList;
    }

    public void setTotalPOINum(int totalPOINum) {
        this.totalPOINum = totalPOINum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    @Override
    public String toString() {
        return "BdWatchMapPoi{" +
                "totalPOINum=" + totalPOINum +
                ", totalPageNum=" + totalPageNum +
                ", curPOINum=" + curPOINum +
                ", curPageIndex=" + curPageIndex +
                ", poiInfoList=" + poiInfoList +
                '}';
    }

    /**
     * DetailsInfo is reached only through PoiInfo.detailInfo, and its toString is nested into
     * PoiInfo's output.
     */
    public class DetailsInfo{
        public int distance;
        public String type; //POI类型
        public String tag; //标签内容
        /**
         * naviLocation uses the same Point type as PoiInfo.pt but is a separate field, so the two
         * can hold different coordinates.
         */
        public Point naviLocation; //导航点

        @Override
        public String toString() {
            return "DetailsInfo{" +
                    "distance=" + distance +
                    ", type='" + type + '\'' +
                    ", tag='" + tag + '\'' +
                    ", naviLocation=" + naviLocation +
                    '}';
        }
    }

    public class Point{
        public double latitude;
        public double longitude;

        @Override
        public String toString() {
            return "Point{" +
                    "latitude=" + latitude +
                    ", longitude=" + longitude +
                    '}';
        }
    }

    public class PoiInfo{
        public String name;
        public Point pt; //poi坐标
        public String address;
        public String phone;
        public String UID; //唯一标识
        public String adcode; //行政区编码
        public String province;
        public String city;
        public String area;
        public String streetID;
        public String tag;
        /**
         * hasDetailInfo and detailInfo are independent fields; check detailInfo for null rather
         * than relying on the flag alone.
         */
        public boolean hasDetailInfo;
        public DetailsInfo detailInfo;

        @Override
        public String toString() {
            return "PoiInfo{" +
                    "name='" + name + '\'' +
                    ", pt=" + pt +
                    ", address='" + address + '\'' +
                    ", phone='" + phone + '\'' +
                    ", UID='" + UID + '\'' +
                    ", adcode='" + adcode + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", area='" + area + '\'' +
                    ", streetID='" + streetID + '\'' +
                    ", tag='" + tag + '\'' +
                    ", hasDetailInfo=" + hasDetailInfo +
                    ", detailInfo=" + detailInfo +
                    '}';
        }
    }
}
