// Stand-in for the Baidu location SDK (com.baidu.location): a location fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;
    private double latitude, longitude;
    private int locType = TypeServerError;
    private String province, city, district;
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public void setAddress(String province, String city, String district) { this.province = province; this.city = city; this.district = district; }
    @Override public String toString() { return "BDLocation{" + latitude + "," + longitude + ",type=" + locType + "," + city + "}"; }
}
