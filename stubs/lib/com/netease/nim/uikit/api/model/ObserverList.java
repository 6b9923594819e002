// Stand-in for the NIM UI kit fork (not served): the kit's observables (user info, contacts),
// a list of observers that register and unregister with one flag.
package com.netease.nim.uikit.api.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverList<T> {

    private final List<T> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(T observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public List<T> getObservers() {
        return observers;
    }
}
