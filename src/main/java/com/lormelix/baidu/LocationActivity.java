/*
 * Shows one location on screen. It reads it from the key_sky_dynamic extra and writes its address,
 * its city, and its coordinates as "latitude, longitude" into three text views.
 */
package com.lormelix.baidu;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.box.route.provider.OnMapService;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.planet.R;

/**
 * Shows the location handed in key_sky_dynamic: its address, city and coordinates.
 */
@Route(path = "/Baidu/LocationActivity")
public class LocationActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.baidu_activity_location;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The extra must be an OnMapService.Location; any other type makes this cast throw. If the
        // extra is absent the result is null and the next line throws. For example, latitude 31.2
        // and longitude 121.5 display as "31.2, 121.5".
        OnMapService.Location location = (OnMapService.Location) getIntent().getSerializableExtra("key_sky_dynamic");
        ((TextView) findViewById(R.id.tv_location_address)).setText(location.getAddress());
        ((TextView) findViewById(R.id.tv_location_city)).setText(location.getCity());
        ((TextView) findViewById(R.id.tv_location_position)).setText(location.getLatitude() + ", " + location.getLongitude());
    }
}
