// Stand-in for the Baidu location SDK (com.baidu.location): the device's position is the one
// given through setDevicePosition (a fixed default until then); start() reports it on the main
// thread to every registered listener.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Reports the device's position. */
public class LocationClient {
    private static BDLocation device = new BDLocation(39.9087, 116.3975, "北京市东城区东长安街", "北京市");

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    /** Sets the position and address the device reports from now on. */
    public static void setDevicePosition(double latitude, double longitude, String address, String city) {
        device = new BDLocation(latitude, longitude, address, city);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        BDLocation fix = device;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        listeners.clear();
    }
}
