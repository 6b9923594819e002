// Stand-in for the citypicker fork (liji citypickerview): one wheel entry.
package com.lljjcoder.bean;

import java.util.ArrayList;

/** A named wheel entry with its children; it reads as its name. */
public class CityBean {
    private String id;
    private String name;
    private String suffix;
    private final ArrayList<DistrictBean> cityList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public CityBean setName(String name) {
        this.name = name;
        return this;
    }

    public CityBean setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public CityBean add(DistrictBean child) {
        cityList.add(child);
        return this;
    }

    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
