// Stand-in for the Baidu search SDK (com.baidu.mapapi.search): the places the search stand-in keeps in place of the online service (name, address, city, position), and the look-ups the searches run on them.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class KeptPlaces {
    /** name, address, city, latitude, longitude (WGS-84, as a GPS reads them), county, district; the start command's Geocoder answers from them too */
    public static final String[][] PLACES = {
            {"Oslo Central Station", "Jernbanetorget 1, 0154 Oslo", "Oslo", "59.9110", "10.7520", "Oslo", "Sentrum"},
            {"Oslo Opera House", "Kirsten Flagstads plass 1, 0150 Oslo", "Oslo", "59.9075", "10.7530", "Oslo", "Gamle Oslo"},
            {"Akershus Fortress", "Akershus festning, 0150 Oslo", "Oslo", "59.9070", "10.7360", "Oslo", "Sentrum"},
            {"National Theatre", "Johanne Dybwads plass 1, 0161 Oslo", "Oslo", "59.9147", "10.7341", "Oslo", "Frogner"},
            {"Royal Palace", "Slottsplassen 1, 0010 Oslo", "Oslo", "59.9170", "10.7275", "Oslo", "Frogner"},
            {"Bryggen", "Bryggen, 5003 Bergen", "Bergen", "60.3975", "5.3240", "Vestland", "Bergenhus"},
            {"Nidaros Cathedral", "Bispegata 11, 7012 Trondheim", "Trondheim", "63.4269", "10.3969", "Trøndelag", "Midtbyen"},
    };

    private KeptPlaces() {
    }

    /** The kept places whose name holds the keyword (in any case), only those in the city when one is given. */
    public static List<PoiInfo> named(String keyword, String city) {
        return find(keyword, city, false);
    }

    /** The kept places whose address or name holds the text, only those in the city when one is given. */
    public static List<PoiInfo> addressed(String text, String city) {
        return find(text, city, true);
    }

    /** The kept place nearest to the point. */
    public static PoiInfo nearest(LatLng point) {
        PoiInfo nearest = null;
        for (int i = 0; i < PLACES.length; i++) {
            PoiInfo place = place(i);
            if (nearest == null || DistanceUtil.getDistance(point, place.location) < DistanceUtil.getDistance(point, nearest.location)) {
                nearest = place;
            }
        }
        return nearest;
    }

    private static List<PoiInfo> find(String text, String city, boolean byAddress) {
        List<PoiInfo> found = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) return found;
        String asked = text.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < PLACES.length; i++) {
            String[] p = PLACES[i];
            boolean matches = p[0].toLowerCase(Locale.ROOT).contains(asked)
                    || byAddress && p[1].toLowerCase(Locale.ROOT).contains(asked);
            if (matches && (city == null || city.isEmpty() || p[2].equalsIgnoreCase(city))) found.add(place(i));
        }
        return found;
    }

    private static PoiInfo place(int i) {
        String[] p = PLACES[i];
        PoiInfo info = new PoiInfo();
        info.uid = "kept-" + (i + 1);
        info.name = p[0];
        info.address = p[1];
        info.city = p[2];
        info.location = inSdkCoordinates(Double.parseDouble(p[3]), Double.parseDouble(p[4]));
        return info;
    }

    /**
     * The position in the SDK's coordinate type, as the location stand-in reports the same spot:
     * GCJ-02 is WGS-84 outside mainland China, where every kept place lies, and BD-09 shifts it.
     */
    private static LatLng inSdkCoordinates(double lat, double lng) {
        if (SDKInitializer.getCoordType() != CoordType.BD09LL) return new LatLng(lat, lng);
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
