package com.lormelix.language.ui.session;

import com.lormelix.basic.ui.BaseFragment;

/**
 * Chat fragment base: a BaseFragment that knows the view id of the container its host puts it in,
 * and may take the host's back press.
 */
public abstract class BaseNeteaseFragment extends BaseFragment {

    private int containerId;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    /**
     * True when the fragment used the back press.
     */
    public boolean onBackPressed() {
        return false;
    }
}
