// Stand-in for the map module's location provider (the Baidu module, absent from the source, whose
// SDK is not served): /Baidu/Service tells every listener one fixed fix, on the main thread once
// the caller has finished what it is doing (a fix arrives later, as the SDK's does).
package com.box.baidu;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.box.route.provider.OnMapService;

@Route(path = "/Baidu/Service")
public class MapService implements OnMapService {

    public static final Location FIX = new Location("深圳市", "广东省深圳市南山区科技园");

    @Override
    public void init(Context context) {
    }

    @Override
    public void onLocation(Activity activity, LocationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveLocation(FIX));
    }
}
