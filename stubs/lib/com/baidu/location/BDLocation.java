// Stand-in for the Baidu location SDK (com.baidu.location): one position fix, found by network.
package com.baidu.location;

/** A fix: coordinates, accuracy radius, coordinate type, how it was found, and its address. */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final String address;
    private final String city;

    public BDLocation(double latitude, double longitude, String address, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return 40f;
    }

    public String getCoorType() {
        return "gcj02";
    }

    public int getLocType() {
        return TypeNetWorkLocation;
    }

    public String getAddrStr() {
        return address;
    }

    public String getCity() {
        return city;
    }
}
