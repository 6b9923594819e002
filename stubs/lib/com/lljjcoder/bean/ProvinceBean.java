// Stand-in for the citypicker fork (liji citypickerview): one wheel entry.
package com.lljjcoder.bean;

import java.util.ArrayList;

/** A named wheel entry with its children; it reads as its name. */
public class ProvinceBean {
    private String id;
    private String name;
    private String suffix;
    private final ArrayList<CityBean> cityList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public ProvinceBean setName(String name) {
        this.name = name;
        return this;
    }

    public ProvinceBean setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public ProvinceBean add(CityBean child) {
        cityList.add(child);
        return this;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
