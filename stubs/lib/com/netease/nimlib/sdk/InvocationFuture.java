// Stand-in for the NIM SDK (not served): the pending result of a service call. The in-memory
// cloud has its answer at once, so setCallback calls back straight away.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
