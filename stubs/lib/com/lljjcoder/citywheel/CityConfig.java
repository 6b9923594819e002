// Stand-in for the citypicker fork (liji citypickerview): the picker's settings.
package com.lljjcoder.citywheel;

/** Title and wheel type of a picker (PRO: one column; PRO_CITY: two; PRO_CITY_DIS: three). */
public class CityConfig {
    public enum WheelType { PRO, PRO_CITY, PRO_CITY_DIS }

    private final String title;
    private final WheelType wheelType;

    private CityConfig(Builder builder) {
        this.title = builder.title;
        this.wheelType = builder.wheelType;
    }

    public String getTitle() {
        return title;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    /** Fluent settings; the wheel's look (item count, cyclic, defaults) is taken and not used. */
    public static class Builder {
        private String title;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String title) { this.title = title; return this; }
        public Builder visibleItemsCount(int count) { return this; }
        public Builder province(String name) { return this; }
        public Builder city(String name) { return this; }
        public Builder district(String name) { return this; }
        public Builder provinceCyclic(boolean cyclic) { return this; }
        public Builder cityCyclic(boolean cyclic) { return this; }
        public Builder districtCyclic(boolean cyclic) { return this; }
        public Builder setCityWheelType(WheelType type) { this.wheelType = type; return this; }
        public Builder setShowGAT(boolean show) { return this; }
        public CityConfig build() { return new CityConfig(this); }
    }
}
