package com.lw.torrevik.start;

import android.location.Address;
import android.location.Geocoder;

import com.baidu.mapapi.search.core.KeptPlaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's Geocoder, answering from the places the Baidu search stand-in keeps (all in Norway): a name finds the
 * city of that name, else the places whose name or address holds it; a position finds the nearest place.
 */
@Implements(Geocoder.class)
public class PhoneGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        String asked = name.trim().toLowerCase(Locale.ROOT);
        List<String> cities = new ArrayList<>();
        for (String[] p : KeptPlaces.PLACES) {
            if (p[2].equalsIgnoreCase(asked)) {
                if (!cities.contains(p[2])) found.add(address(null, null, p));
                cities.add(p[2]);
            } else if (!asked.isEmpty() && (p[0].toLowerCase(Locale.ROOT).contains(asked) || p[1].toLowerCase(Locale.ROOT).contains(asked))) {
                found.add(address(p[0], p[1], p));
            }
        }
        return found.subList(0, Math.min(maxResults, found.size()));
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        String[] nearest = null;
        float[] metres = new float[1];
        float least = Float.MAX_VALUE;
        for (String[] p : KeptPlaces.PLACES) {
            android.location.Location.distanceBetween(latitude, longitude, Double.parseDouble(p[3]), Double.parseDouble(p[4]), metres);
            if (metres[0] < least) {
                least = metres[0];
                nearest = p;
            }
        }
        List<Address> found = new ArrayList<>();
        if (maxResults > 0) found.add(address(nearest[0], nearest[1], nearest));
        return found;
    }

    /** A kept place (or, without a name, its city) as an address. */
    private static Address address(String name, String line, String[] place) {
        Address a = new Address(Locale.getDefault());
        a.setFeatureName(name != null ? name : place[2]);
        if (line != null) a.setAddressLine(0, line);
        a.setLocality(place[2]);
        a.setAdminArea(place[5]);
        if (name != null) a.setSubLocality(place[6]);
        a.setCountryName("Norway");
        a.setCountryCode("NO");
        a.setLatitude(Double.parseDouble(place[3]));
        a.setLongitude(Double.parseDouble(place[4]));
        return a;
    }
}
