// Stand-in for the NIM UI kit fork (not served): the drag-to-clear unread bubble. The stand-in
// draws no bubble; it only keeps the listener the app sets.
package com.netease.nim.uikit.common.ui.drop;

public final class DropManager {

    private static final DropManager INSTANCE = new DropManager();

    private IDropListener listener;

    /** Told when a bubble is dropped. */
    public interface IDropListener {
    }

    public static DropManager getInstance() {
        return INSTANCE;
    }

    public void setDropListener(IDropListener listener) {
        this.listener = listener;
    }
}
