package ce.com.cenewbluesdk.entity.k6;

import ce.com.cenewbluesdk.uitl.ByteUtil;

import java.io.Serializable;

/**
 * One point of a recorded GPS track. Record of 20 bytes, numbers low byte first: time in seconds
 * (4), longitude (4, float), latitude (4, float), altitude in metres (4), distance in metres (4).
 */
public class K6_GPS implements Serializable {
    int time;
    float longitude;
    float latitude;
    int altitude;
    int distance;

    public K6_GPS(byte[] data) {
        time = ByteUtil.byte4ToInt(new byte[]{data[0], data[1], data[2], data[3]});
        longitude = ByteUtil.bytesToFloat2(new byte[]{data[4], data[5], data[6], data[7]});
        latitude = ByteUtil.bytesToFloat2(new byte[]{data[8], data[9], data[10], data[11]});
        altitude = ByteUtil.byte4ToInt(new byte[]{data[12], data[13], data[14], data[15]});
        distance = ByteUtil.byte4ToInt(new byte[]{data[16], data[17], data[18], data[19]});
    }

    public static int getItemSize() {
        return 20;
    }

    public int getTime() {
        return time;
    }

    public float getLongitude() {
        return longitude;
    }

    public float getLatitude() {
        return latitude;
    }

    public int getAltitude() {
        return altitude;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return "K6_GPS{" +
                "time=" + time +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", altitude=" + altitude +
                ", distance=" + distance +
                '}';
    }
}
