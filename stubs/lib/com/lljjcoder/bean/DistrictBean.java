// Stand-in for the citypicker fork (liji citypickerview): one wheel entry.
package com.lljjcoder.bean;

/** A named wheel entry; it reads as its name. */
public class DistrictBean {
    private String id;
    private String name;
    private String suffix;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public DistrictBean setName(String name) {
        this.name = name;
        return this;
    }

    public DistrictBean setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    @Override
    public String toString() {
        return name;
    }
}
