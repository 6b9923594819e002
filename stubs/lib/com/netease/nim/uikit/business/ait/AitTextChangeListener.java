// Stand-in for the NIM UI kit fork (not served): where AitManager writes the mentions it inserts.
package com.netease.nim.uikit.business.ait;

public interface AitTextChangeListener {

    void onTextAdd(String content, int start, int length);
}
