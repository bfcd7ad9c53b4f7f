/*
 * Holds the result of looking up an address from a coordinate: the queried Location, a formatted
 * address, a business circle, an AddressDetail broken down from country to street number, a
 * confidence int, a list of nearby BMKPoiInfo entries, a list of PoiRegion areas and a semantic
 * description. BMKPoiInfo stores its coordinates in the shared Location type and may carry a
 * DetailInfo whose naviLocation is also a Location. All nested types are non-static inner classes,
 * so building any of them with new needs an enclosing BdWatchReGeocodeSearchRec. toString prints
 * every field and descends into the nested objects and lists.
 */
package com.sysadex.wear.sdk.v2.bean;

import java.util.List;

/**
 * 逆地址编码返回的结果
 */

public class BdWatchReGeocodeSearchRec {
    //地理坐标信息
    private Location location;
    //地址描述信息
    private String address;
    //商圈
    private String businessCircle;
    //地址详情对象
    private AddressDetail addressDetail;
    //置信度
    private int confidence;
    //POI Model列表
    private List<BMKPoiInfo> poiList;
    //区域信息
    private List<PoiRegion> poiRegions;
    //语义化地址描述
    private String sematicDescription;

    public String getAddress() {
        return address;
    }

    public AddressDetail getAddressDetail() {
        return addressDetail;
    }

    public String getBusinessCircle() {
        return businessCircle;
    }

    /**
     * Returns 0 when never set, the same as a stored confidence of 0.
     */
    public int getConfidence() {
        return confidence;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Returns the list reference itself, so adding or removing entries through it changes this
     * object.
     */
    public List<BMKPoiInfo> getPoiList() {
        return poiList;
    }

    /**
     * Also the stored reference and not a copy; null until setPoiRegions is called.
     */
    public List<PoiRegion> getPoiRegions() {
        return poiRegions;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    /**
     * Stores the string as passed; null is accepted, and toString then prints 'null'.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetail(AddressDetail addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBusinessCircle(String businessCircle) {
        this.businessCircle = businessCircle;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Keeps the caller's list, so later changes the caller makes to that list show up here.
     */
    public void setPoiList(List<BMKPoiInfo> poiList) {
        this.poiList = poiList;
    }

    public void setPoiRegions(List<PoiRegion> poiRegions) {
        this.poiRegions = poiRegions;
    }

    public void setSematicDescription(String sematicDescription) {
        this.sematicDescription = sematicDescription;
    }

    @Override
    public String toString() {
        // Each list prints its elements through their own toString, so a long poiList makes this
        // string grow with it.
        return "BdWatchReGeocodeSearchRec{" +
                "location=" + location +
                ", address='" + address + '\'' +
                ", businessCircle='" + businessCircle + '\'' +
                ", addressDetail=" + addressDetail +
                ", confidence=" + confidence +
                ", poiList=" + poiList +
                ", poiRegions=" + poiRegions +
                ", sematicDescription='" + sematicDescription + '\'' +
                '}';
    }

    /**
     * Used for the top-level location, BMKPoiInfo.pt and DetailInfo.naviLocation alike, so one
     * type describes every coordinate in this result.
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

    /**
     * 地址详情对象
     */
    public class AddressDetail {
        /**
         * 国家名称
         */
        public String country;
        /**
         * 省名
         */
        public String province;
        /**
         * 城市名
         */
        public String city;
        /**
         * 区县名
         */
        public String district;
        /**
         * 乡镇名
         */
        public String town;
        /**
         * 街道名
         */
        public String streetName;
        /**
         * 街道门牌号
         */
        public String streetNumber;
        /**
         * 区县编号
         */
        public String adCode;
        /**
         * 国家编号
         */
        public String countryCode;
        /**
         * 相对位置方位
         */
        public String direction;
        /**
         * 相对位置距离
         */
        public String distance;

        /**
         * Prints all eleven fields in declaration order, quoting each string.
         */
        @Override
        public String toString() {
            return "AddressDetail{" +
                    "country='" + country + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", district='" + district + '\'' +
                    ", town='" + town + '\'' +
                    ", streetName='" + streetName + '\'' +
                    ", streetNumber='" + streetNumber + '\'' +
                    ", adCode='" + adCode + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", direction='" + direction + '\'' +
                    ", distance='" + distance + '\'' +
                    '}';
        }
    }

    /**
     * Combines name, coordinates, phone, uid and administrative strings for one point of interest;
     * hasDetailInfo and detailInfo are separate fields and nothing here keeps them in step, so a
     * reader may find true beside a null detailInfo or the reverse.
     */
    public class BMKPoiInfo {
        /**
         * 兴趣点名称
         */
        public String name;
        /**
         * 地理坐标
         */
        public Location pt;
        /**
         * 兴趣点地址
         */
        public String address;
        /**
         * 兴趣点电话
         */
        public String phone;
        /**
         * 兴趣点唯一标识符
         */
        public String UID;
        /**
         * POI所在城市编码
         */
        public String adcode;
        /**
         *省名
         */
        public String province;
        /**
         * 城市名
         */
        public String city;
        /**
         * 区县名
         */
        public String area;
        /**
         * 街道编号
         */
        public String streetID;
        /**
         * 返回兴趣点的标签
         */
        public String tag;
        /**
         * POI是否包含详情
         */
        public boolean hasDetailInfo;
        /**
         * 详情对象
         */
        public DetailInfo detailInfo;

        /**
         * detailInfo prints through DetailInfo.toString, or as null when it was never set.
         */
        @Override
        public String toString() {
            return "BMKPoiInfo{" +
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

    /**
     * distance is an int defaulting to 0, so an unset distance reads the same as a distance of 0.
     */
    public class DetailInfo {
        /**
         * 详情类型
         */
        public String type;
        /**
         * 详情分类
         */
        public String tag;
        /**
         * POI点与Search点的距离
         */
        public int distance;
        /**
         * 导航坐标
         */
        public Location naviLocation;

        /**
         * Prints distance first, ahead of type and tag, rather than in declaration order.
         */
        @Override
        public String toString() {
            return "DetailInfo{" +
                    "distance=" + distance +
                    ", type='" + type + '\'' +
                    ", tag='" + tag + '\'' +
                    ", naviLocation=" + naviLocation +
                    '}';
        }
    }

    /**
     * Every field is a string kept as given, with no parsing of the identifier or tag.
     */
    public class PoiRegion {
        /**
         * 热点区域名称
         */
        public String regionName;
        /**
         * 热点区域分类
         */
        public String regionTag;
        /**
         * 热点区域描述
         */
        public String regionDescription;
        /**
         * 热点区域对应的唯一标识
         */
        public String regionUID;

        /**
         * Prints regionDescription first rather than in declaration order.
         */
        @Override
        public String toString() {
            return "PoiRegion{" +
                    "regionDescription='" + regionDescription + '\'' +
                    ", regionName='" + regionName + '\'' +
                    ", regionTag='" + regionTag + '\'' +
                    ", regionUID='" + regionUID + '\'' +
                    '}';
        }
    }
}
