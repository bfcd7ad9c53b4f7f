/*
 * Decodes one GPS record from a raw byte array into a timestamp, longitude, latitude and route
 * value. The timestamp is read from bytes 0 to 3, longitude from 4 to 7 and latitude from 8 to 11,
 * the last two as 4-byte floats via ByteUtil, and the route from byte 12. getItemSize reports a
 * record size of 16 bytes, of which the constructor reads only the first 13.
 */
package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

public class DATA_TYPE_GPS_POINT implements Serializable {
    private long timestamp;
    double longitude;
    double latitude;
    int route;

    /**
     * Fixed at 16 although only bytes 0 to 12 are decoded; bytes 13 to 15 are left unread.
     */
    public static int getItemSize() {
        return 16;
    }

    /**
     * byteData must hold at least 13 bytes, or the index at byteData[12] throws
     * ArrayIndexOutOfBoundsException; any bytes past index 15 are ignored.
     */
    public DATA_TYPE_GPS_POINT(byte[] byteData) {
        byte[] timeByte = new byte[4];
        timeByte[0] = byteData[0];
        timeByte[1] = byteData[1];
        timeByte[2] = byteData[2];
        timeByte[3] = byteData[3];
        // The int from byte4ToInt is widened to long, so the timestamp stays within the 32-bit int
        // range.
        timestamp = ByteUtil.byte4ToInt(timeByte);
        byte[] mlongitudeByte = new byte[4];
        mlongitudeByte[0] = byteData[4];
        mlongitudeByte[1] = byteData[5];
        mlongitudeByte[2] = byteData[6];
        mlongitudeByte[3] = byteData[7];
        // A float widened to double keeps only float precision.
        longitude = ByteUtil.bytesToFloat2(mlongitudeByte);

        byte[] mlatitudeByte = new byte[4];
        mlatitudeByte[0] = byteData[8];
        mlatitudeByte[1] = byteData[9];
        mlatitudeByte[2] = byteData[10];
        mlatitudeByte[3] = byteData[11];
        latitude = ByteUtil.bytesToFloat2(mlatitudeByte);
        // Java bytes are signed, so a raw 0xC8 gives a route of -56, not 200.
        route = byteData[12];
    }

    public double getLatitude() {
        return latitude;
    }


    public double getLongitude() {
        return longitude;
    }


    public int getRoute() {
        return route;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "DATA_TYPE_GPS_POINT{" +
                "timestamp=" + timestamp +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", route=" + route +
                '}';
    }
}
