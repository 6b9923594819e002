// Stand-in for the citypicker fork (liji citypickerview): the wheel picker, as a chain of list
// dialogs (one per column) over its entries.
package com.lljjcoder.style.citypickerview;

import android.content.Context;

import android.app.AlertDialog;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

/** Picks a province, then (by the wheel type) a city and a district, and tells the listener. */
public class CityPickerView {
    /**
     * init builds entries only from these four rows, each a province with one city and three
     * districts; the library loads its full bundled region list and shows wheels in a popup, not a
     * chain of list dialogs.
     */
    private static final String[][] CITIES = {
            {"北京市", "北京市", "东城区", "西城区", "朝阳区"},
            {"上海市", "上海市", "黄浦区", "徐汇区", "浦东新区"},
            {"广东省", "广州市", "天河区", "越秀区", "海珠区"},
            {"浙江省", "杭州市", "西湖区", "上城区", "滨江区"},
    };

    protected Context context;
    protected List<ProvinceBean> provinces = new ArrayList<>();
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private AlertDialog dialog;

    public void init(Context context) {
        this.context = context;
        provinces = new ArrayList<>();
        for (String[] row : CITIES) {
            CityBean city = new CityBean().setName(row[1]);
            for (int i = 2; i < row.length; i++) {
                city.add(new DistrictBean().setName(row[i]));
            }
            provinces.add(new ProvinceBean().setName(row[0]).add(city));
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void showCityPicker() {
        CityConfig.WheelType type = config.getWheelType();
        choose(provinces, province -> {
            if (type == CityConfig.WheelType.PRO) {
                selected(province, null, null);
            } else {
                choose(province.getCityList(), city -> {
                    if (type == CityConfig.WheelType.PRO_CITY) {
                        selected(province, city, null);
                    } else {
                        choose(city.getCityList(), district -> selected(province, city, district));
                    }
                });
            }
        });
    }

    private void selected(ProvinceBean province, CityBean city, DistrictBean district) {
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }

    private interface Pick<T> {
        void on(T item);
    }

    private <T> void choose(List<T> items, Pick<T> pick) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setItems(names, (d, which) -> pick.on(items.get(which)))
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
