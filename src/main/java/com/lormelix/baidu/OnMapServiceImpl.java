/*
 * Gets one location fix from the Baidu LocationClient and reports it to the caller's listener.
 * Each call builds its own client, asks for address data, registers a listener, starts the client,
 * and stops it at the first fix.
 */
package com.lormelix.baidu;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.box.route.provider.OnMapService;

/**
 * Finds the device's location through the Baidu location client and tells the listener the first fix.
 */
@Route(path = "/Baidu/Service")
public class OnMapServiceImpl implements OnMapService {

    @Override
    public void onLocation(Activity activity, LocationListener listener) {
        // The application context is used rather than the activity.
        LocationClient client = new LocationClient(activity.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Address data is requested because a fix without an address string is reported as an
        // error below.
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation fix) {
                // Stopping at the first fix means the listener hears from each call at most once
                // through this path.
                client.stop();
                // A null address string counts as a failed fix, so onError gets an
                // IllegalStateException and no Location is built.
                if (fix.getAddrStr() == null) {
                    listener.onError(new IllegalStateException("定位失败"));
                } else {
                    listener.onReceiveLocation(new Location(fix.getLatitude(), fix.getLongitude(), fix.getAddrStr(), fix.getCity()));
                }
            }
        });
        // Start comes last, after the option and listener are set on the client.
        client.start();
    }

    /**
     * Nothing to prepare here; each onLocation call builds its own client.
     */
    @Override
    public void init(Context context) {
    }
}
