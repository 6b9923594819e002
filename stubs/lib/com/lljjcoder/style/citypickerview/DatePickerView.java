// Stand-in for the citypicker fork: the date picker, years, months and days laid out as
// provinces, cities and districts by the fork's DateParseHelper.
package com.lljjcoder.style.citypickerview;

import android.content.Context;

import com.lljjcoder.citywheel.DateParseHelper;

/** Picks a year, a month and a day (from 1970 to this year). */
public class DatePickerView extends CityPickerView {
    @Override
    public void init(Context context) {
        this.context = context;
        DateParseHelper helper = new DateParseHelper();
        helper.initData(context);
        provinces = helper.getProvinceBeanArrayList();
    }
}
