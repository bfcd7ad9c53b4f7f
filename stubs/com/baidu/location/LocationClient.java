// Stand-in for the Baidu location SDK (com.baidu.location): reports the location from Android's LocationManager (GPS/network/passive providers), converted from WGS-84 to the asked coordinate type (gcj02, bd09ll), with the address from Android's Geocoder when asked.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static boolean sAgreePrivacy;
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final LocationListener androidListener = new LocationListener() {
        @Override public void onLocationChanged(Location location) { deliver(location); }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
        @Override public void onProviderEnabled(String provider) {}
        @Override public void onProviderDisabled(String provider) {}
    };
    public LocationClient(Context context) throws Exception {
        if (!sAgreePrivacy) throw new Exception("privacy agreement not accepted");
        this.context = context.getApplicationContext();
    }
    public static void setAgreePrivacy(boolean agree) { sAgreePrivacy = agree; }
    public void setLocOption(LocationClientOption option) { this.option = option; }
    public void registerLocationListener(BDAbstractLocationListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }
    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }
    public boolean isStarted() { return started; }
    public void start() {
        started = true;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return;
        Location best = null;
        try {
            for (String p : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(p);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
            if (best != null) deliver(best);
            if (started) {
                for (String p : lm.getProviders(true)) {
                    if (!option.openGnss && LocationManager.GPS_PROVIDER.equals(p)) continue;
                    lm.requestLocationUpdates(p, Math.max(1000, option.scanSpan), 0, androidListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            BDLocation failed = new BDLocation();
            for (BDAbstractLocationListener l : listeners) l.onReceiveLocation(failed);
        }
    }
    public void stop() {
        started = false;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) lm.removeUpdates(androidListener);
    }
    private void deliver(Location location) {
        if (!started) return;
        double[] c = convert(location.getLatitude(), location.getLongitude(), option.coorType);
        BDLocation bd = new BDLocation();
        bd.setLatitude(c[0]);
        bd.setLongitude(c[1]);
        bd.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        if (option.needAddress) {
            try {
                List<Address> list = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    bd.setAddress(a.getAdminArea(), a.getLocality(), a.getSubLocality());
                }
            } catch (Exception ignored) {
            }
        }
        if (option.onceLocation) stop();
        for (BDAbstractLocationListener l : listeners) l.onReceiveLocation(bd);
    }
    /** WGS-84 to GCJ-02 (outside China unchanged) and, for bd09ll, on to BD-09. */
    static double[] convert(double lat, double lng, String coorType) {
        if ("wgs84".equalsIgnoreCase(coorType)) return new double[]{lat, lng};
        double gLat = lat, gLng = lng;
        if (lng > 72.004 && lng < 137.8347 && lat > 0.8293 && lat < 55.8271) {
            double a = 6378245.0, ee = 0.00669342162296594323;
            double x = lng - 105.0, y = lat - 35.0;
            double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                    + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                    + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                    + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
            double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                    + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                    + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                    + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
            double radLat = lat / 180.0 * Math.PI, magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat), sqrtMagic = Math.sqrt(magic);
            gLat = lat + (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
            gLng = lng + (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        }
        if (!"bd09ll".equalsIgnoreCase(coorType)) return new double[]{gLat, gLng};
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(gLng * gLng + gLat * gLat) + 0.00002 * Math.sin(gLat * xPi);
        double theta = Math.atan2(gLat, gLng) + 0.000003 * Math.cos(gLng * xPi);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
