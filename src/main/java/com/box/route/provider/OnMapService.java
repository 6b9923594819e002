package com.box.route.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.Serializable;

/**
 * The device's location, found for a screen and told to its listener (route /Baidu/Service).
 */
public interface OnMapService extends IProvider {

    void onLocation(Activity activity, LocationListener listener);

    interface LocationListener {
        void onReceiveLocation(Location location);

        void onError(Throwable e);
    }

    /**
     * One fix: coordinates, address and city; handed to /Baidu/LocationActivity as key_sky_dynamic.
     */
    class Location implements Serializable {
        private final double latitude;
        private final double longitude;
        private final String address;
        private final String city;

        public Location(double latitude, double longitude, String address, String city) {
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

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }
    }
}
