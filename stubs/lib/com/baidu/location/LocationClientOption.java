// Stand-in for the Baidu location SDK: the options of a LocationClient. The stand-in client reads
// the scan span (0 = one fix, >= 1000 ms = a fix every span); the other settings are taken and
// not used (it reports the position it is given).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    int scanSpan;

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setLocationMode(LocationMode mode) { }

    public void setCoorType(String coorType) { }

    public void setIsNeedAddress(boolean need) { }

    public void setIsNeedLocationDescribe(boolean need) { }

    public void setNeedDeviceDirect(boolean need) { }

    public void setLocationNotify(boolean notify) { }

    public void setIgnoreKillProcess(boolean ignore) { }

    public void setIsNeedLocationPoiList(boolean need) { }

    public void SetIgnoreCacheException(boolean ignore) { }

    public void setOpenGps(boolean open) { }

    public void setIsNeedAltitude(boolean need) { }

    public void setOpenAutoNotifyMode() { }

    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int sensitivity) { }
}
