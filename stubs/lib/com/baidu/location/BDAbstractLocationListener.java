// Stand-in for the Baidu location SDK (com.baidu.location): receives fixes.
package com.baidu.location;

/** Told each fix the client reports. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
