// Stand-in for the Baidu location SDK: the options of a LocationClient. The stand-in client reads
// the coordinate type and the scan span (0 = one fix, >= 1000 ms = a fix every span); the others
// are kept only.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    String coorType = "gcj02";
    int scanSpan;
    LocationMode locationMode = LocationMode.Hight_Accuracy;
    boolean isNeedAddress, isNeedLocationDescribe, needDeviceDirect, locationNotify, ignoreKillProcess,
            isNeedLocationPoiList, ignoreCacheException, openGps, isNeedAltitude, autoNotify;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean need) {
        isNeedAddress = need;
    }

    public void setIsNeedLocationDescribe(boolean need) {
        isNeedLocationDescribe = need;
    }

    public void setNeedDeviceDirect(boolean need) {
        needDeviceDirect = need;
    }

    public void setLocationNotify(boolean notify) {
        locationNotify = notify;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        ignoreKillProcess = ignore;
    }

    public void setIsNeedLocationPoiList(boolean need) {
        isNeedLocationPoiList = need;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        ignoreCacheException = ignore;
    }

    public void setOpenGps(boolean open) {
        openGps = open;
    }

    public void setIsNeedAltitude(boolean need) {
        isNeedAltitude = need;
    }

    public void setOpenAutoNotifyMode() {
        autoNotify = true;
    }

    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int sensitivity) {
        autoNotify = true;
    }
}
