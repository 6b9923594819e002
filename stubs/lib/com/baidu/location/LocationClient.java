// Stand-in for the Baidu location SDK (com.baidu.location): a client with no positioning service
// behind it. The device's position is the one given through setDevicePosition (a fixed place until
// then); once started, the client reports it as a network fix to its listeners on the main thread,
// again every scan span when the options set one, until stopped.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation device = new BDLocation(30.274150, 120.155150, "浙江省杭州市上城区", "杭州市");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final Runnable report = this::report;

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
        this.option = option;
    }

    public void start() {
        handler.post(report);
    }

    public void stop() {
        handler.removeCallbacks(report);
    }

    private void report() {
        BDLocation fix = device;
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
        if (option.scanSpan >= 1000) {
            handler.postDelayed(report, option.scanSpan);
        }
    }
}
