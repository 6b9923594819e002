// Stand-in for the Baidu location SDK: a client with no positioning service behind it. Once
// started it reports a network fix at one fixed place (a point in Hangzhou) to its listeners on
// the main thread, again every scan span when the options set one, until stopped.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    static final double LATITUDE = 30.274150;
    static final double LONGITUDE = 120.155150;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private final Runnable report = this::report;

    public LocationClient(Context context) {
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
        BDLocation location = new BDLocation(LATITUDE, LONGITUDE, 40f, option.coorType, BDLocation.TypeNetWorkLocation);
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (option.scanSpan >= 1000) {
            handler.postDelayed(report, option.scanSpan);
        }
    }
}
