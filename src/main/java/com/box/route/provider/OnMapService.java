package com.box.route.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.Serializable;

/**
 * ARouter provider of the map module (/Baidu/Service): one location fix for a screen, told to its
 * listener.
 */
public interface OnMapService extends IProvider {

    void onLocation(Activity activity, LocationListener listener);

    /**
     * A fix: the city and the street address.
     */
    class Location implements Serializable {

        private final String city;
        private final String address;

        public Location(String city, String address) {
            this.city = city;
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }
    }

    interface LocationListener {

        void onReceiveLocation(Location location);

        void onError(Throwable e);
    }
}
