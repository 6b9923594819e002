// Stand-in for the NIM UI kit fork (not served): online state listeners. Online state is off in
// the stand-in (NimUIKit.enableOnlineState() is false), so they are kept and never called.
package com.netease.nim.uikit.api.model.main;

import com.netease.nim.uikit.api.model.ObserverList;

public class OnlineStateChangeObservable {

    private final ObserverList<OnlineStateChangeObserver> listeners = new ObserverList<>();

    public void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        listeners.registerObserver(observer, register);
    }
}
