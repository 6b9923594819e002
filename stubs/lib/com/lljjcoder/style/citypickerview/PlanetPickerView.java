// Stand-in for the citypicker fork: the picker over a list of entries the caller gives.
package com.lljjcoder.style.citypickerview;

import android.content.Context;

import com.lljjcoder.bean.ProvinceBean;

import java.util.List;

/** Picks one of the given entries (the list is read when the picker shows). */
public class PlanetPickerView extends CityPickerView {
    public void init(Context context, List<ProvinceBean> list) {
        this.context = context;
        provinces = list;
    }
}
