/*
 * Builds year, month and day wheel data from the province, city and district beans: each
 * ProvinceBean is a year, each CityBean a month and each DistrictBean a day. The constructors fix
 * the start year and take the current time as the end. initData then fills the lists, lookup maps,
 * array and default selection that the getters expose. Call initData before reading anything other
 * than the province list and the three maps, which start empty while the rest start null.
 */
package com.lljjcoder.citywheel;

import android.content.Context;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 以省、市、区的结构生成年、月、日数据的帮助类
 */
public class DateParseHelper {

    /**
     * Years in ascending order; empty until initData runs.
     */
    private ArrayList<ProvinceBean> mProvinceBeanArrayList = new ArrayList<>();
    /**
     * For each year, its list of months; null until initData produces at least one year.
     */
    private ArrayList<ArrayList<CityBean>> mCityBeanArrayList;
    /**
     * For each year, one day list per month, parallel to mCityBeanArrayList.
     */
    private ArrayList<ArrayList<ArrayList<DistrictBean>>> mDistrictBeanArrayList;
    /**
     * Maps a year name to its months, e.g. "2024" to twelve CityBeans.
     */
    private Map<String, CityBean[]> mPro_CityMap = new HashMap<>();
    /**
     * Keys join the year and month names with no separator, e.g. "2024" and "2" give "20242".
     */
    private Map<String, DistrictBean[]> mCity_DisMap = new HashMap<>();
    /**
     * Keys join the year, month and day names with no separator, e.g. "2024", "2" and "29" give
     * "2024229".
     */
    private Map<String, DistrictBean> mDisMap = new HashMap<>();

    private ProvinceBean[] mProvinceBeenArray;
    /**
     * 默认选中的省，市，区
     */
    private ProvinceBean mProvinceBean;
    /**
     * initData sets these to the first year, its January, and that month's day 1.
     */
    private CityBean mCityBean;
    private DistrictBean mDistrictBean;

    /**
     * Only its year is read, as the first year generated.
     */
    private Calendar startCalendar;
    /**
     * Captured at construction; its year is the last year generated, so the range ends at the
     * current year.
     */
    private final Calendar endCalendar;

    /**
     * Starts at the epoch instant, so the first year is the epoch's year in the default time zone.
     */
    public DateParseHelper() {
        startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date(0));
        endCalendar = Calendar.getInstance();
    }

    /**
     * month is zero-based as in Calendar.set, and only year affects initData; setting the epoch
     * first makes the time-of-day fields come from the epoch rather than from now.
     */
    public DateParseHelper(int year, int month, int day) {
        startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date(0));
        startCalendar.set(year, month, day);
        endCalendar = Calendar.getInstance();
    }

    public ArrayList<ProvinceBean> getProvinceBeanArrayList() {
        return mProvinceBeanArrayList;
    }

    public void setProvinceBeanArrayList(ArrayList<ProvinceBean> provinceBeanArrayList) {
        mProvinceBeanArrayList = provinceBeanArrayList;
    }

    public ArrayList<ArrayList<CityBean>> getCityBeanArrayList() {
        return mCityBeanArrayList;
    }

    public void setCityBeanArrayList(ArrayList<ArrayList<CityBean>> cityBeanArrayList) {
        mCityBeanArrayList = cityBeanArrayList;
    }

    public ArrayList<ArrayList<ArrayList<DistrictBean>>> getDistrictBeanArrayList() {
        return mDistrictBeanArrayList;
    }

    public void setDistrictBeanArrayList(ArrayList<ArrayList<ArrayList<DistrictBean>>> districtBeanArrayList) {
        mDistrictBeanArrayList = districtBeanArrayList;
    }

    public ProvinceBean[] getProvinceBeenArray() {
        return mProvinceBeenArray;
    }

    public void setProvinceBeenArray(ProvinceBean[] provinceBeenArray) {
        mProvinceBeenArray = provinceBeenArray;
    }

    public ProvinceBean getProvinceBean() {
        return mProvinceBean;
    }

    public void setProvinceBean(ProvinceBean provinceBean) {
        mProvinceBean = provinceBean;
    }

    public CityBean getCityBean() {
        return mCityBean;
    }

    public void setCityBean(CityBean cityBean) {
        mCityBean = cityBean;
    }

    public DistrictBean getDistrictBean() {
        return mDistrictBean;
    }

    public void setDistrictBean(DistrictBean districtBean) {
        mDistrictBean = districtBean;
    }

    public Map<String, CityBean[]> getPro_CityMap() {
        return mPro_CityMap;
    }

    public void setPro_CityMap(Map<String, CityBean[]> pro_CityMap) {
        mPro_CityMap = pro_CityMap;
    }

    public Map<String, DistrictBean[]> getCity_DisMap() {
        return mCity_DisMap;
    }

    public void setCity_DisMap(Map<String, DistrictBean[]> city_DisMap) {
        mCity_DisMap = city_DisMap;
    }

    public Map<String, DistrictBean> getDisMap() {
        return mDisMap;
    }

    public void setDisMap(Map<String, DistrictBean> disMap) {
        mDisMap = disMap;
    }


    /**
     * 获取某年某月的天数
     */

    public static int getMonthLastDay(int year, int month) {

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);

        // month is 1-based here and converted to Calendar's zero-based MONTH.
        calendar.set(Calendar.MONTH, month - 1);

        // Calendar.set defers recomputation, so today's day of month cannot push the chosen month
        // forward before DATE becomes 1.
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天

        // roll changes DATE without carrying into MONTH, so stepping back from day 1 wraps to the
        // month's last day: year 2024, month 2 gives 29, and 2023 gives 28.
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天

        int maxDate = calendar.get(Calendar.DATE);

        return maxDate;
    }

    /**
     * Builds every year from startCalendar's year through endCalendar's year, each with 12 months
     * and their real day counts, then derives the parallel lists, maps, array and defaults. The
     * maps are added to rather than cleared, so a repeat call overwrites matching keys and keeps
     * the rest.
     */
    public void initData(Context context) {

        final int startYear = startCalendar.get(Calendar.YEAR);
        final int                      endYear = endCalendar.get(Calendar.YEAR);
        // 初始化数据
        mProvinceBeanArrayList = new ArrayList<ProvinceBean>();
        // Inclusive range: a start year of 2020 with a current year of 2024 gives five years, and
        // a start year after the current year gives none.
        for (int i = startYear; i < endYear + 1; i++) {
            ProvinceBean province = new ProvinceBean().setName(String.valueOf(i)).setSuffix("年");
            for (int j = 1; j <= 12; j++) {
                CityBean cityBean = new CityBean().setName(String.valueOf(j)).setSuffix("月");
                // j is the 1-based month that getMonthLastDay expects.
                int               monthLastDay = getMonthLastDay(i, j);
                for (int k = 1; k <= monthLastDay; k++) {
                    cityBean.add(new DistrictBean().setName(String.valueOf(k)).setSuffix("日"));
                }
                province.add(cityBean);
            }
            mProvinceBeanArrayList.add(province);
        }

        // The list is empty only when the start year is after the end year; the other fields then
        // keep their earlier values.
        if (mProvinceBeanArrayList == null || mProvinceBeanArrayList.isEmpty()) {
            return;
        }
        mCityBeanArrayList = new ArrayList<ArrayList<CityBean>>(mProvinceBeanArrayList.size());
        mDistrictBeanArrayList = new ArrayList<ArrayList<ArrayList<DistrictBean>>>(mProvinceBeanArrayList.size());

        if (mProvinceBeanArrayList != null && !mProvinceBeanArrayList.isEmpty()) {
            mProvinceBean = mProvinceBeanArrayList.get(0);
            List<CityBean> cityList = mProvinceBean.getCityList();
            if (cityList != null && !cityList.isEmpty()) {
                if (cityList.size() > 0) {
                    mCityBean = cityList.get(0);
                    List<DistrictBean> cityList1 = mCityBean.getCityList();
                    if (cityList1 != null && !cityList1.isEmpty()) {
                        if (cityList1.size() > 0) {
                            mDistrictBean = cityList1.get(0);
                        }
                    }
                }
            }
        }
        mProvinceBeenArray = new ProvinceBean[mProvinceBeanArrayList.size()];

        for (int i = 0; i < mProvinceBeanArrayList.size(); i++) {
            ProvinceBean provinceBean = mProvinceBeanArrayList.get(i);
            CityBean[] city = new CityBean[provinceBean.getCityList().size()];
            ArrayList<CityBean> cityList = provinceBean.getCityList();
            for (int j = 0; j < cityList.size(); j++) {
                city[j] = cityList.get(j);
                List<DistrictBean> cityList1 = cityList.get(j).getCityList();
                // A month with no day list ends this year's month loop, so later months get no map
                // entries and their array slots stay null.
                if (cityList1 == null) {
                    break;
                }
                DistrictBean[] districtArray = new DistrictBean[cityList1.size()];
                for (int k = 0; k < cityList1.size(); k++) {
                    DistrictBean disBean = cityList1.get(k);
                    mDisMap.put(provinceBean.getName() + city[j].getName() + cityList1.get(k).getName(), disBean);
                    districtArray[k] = disBean;
                }
                mCity_DisMap.put(provinceBean.getName() + city[j].getName(), districtArray);
            }
            mPro_CityMap.put(provinceBean.getName(), city);
            // Index i in mCityBeanArrayList, mDistrictBeanArrayList and mProvinceBeenArray refers
            // to the same year.
            mCityBeanArrayList.add(cityList);

            // Collects each month's day list for this year, which gives mDistrictBeanArrayList its
            // year, month and day nesting.
            ArrayList<ArrayList<DistrictBean>> province_AreaArrayList = new ArrayList<ArrayList<DistrictBean>>(cityList.size());
            for (int c = 0; c < cityList.size(); c++) {
                ArrayList<DistrictBean> cityAreaList = cityList.get(c).getCityList();
                province_AreaArrayList.add(cityAreaList);
            }
            mDistrictBeanArrayList.add(province_AreaArrayList);
            mProvinceBeenArray[i] = provinceBean;
        }

    }
}
