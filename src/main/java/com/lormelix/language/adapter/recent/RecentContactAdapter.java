/*
 * Feeds recent contacts into a multi-type RecyclerView list. Each contact's session type selects
 * an int view type, and the delegate hands that row to the registered provider whose viewType()
 * returns the same number.
 */
package com.lormelix.language.adapter.recent;

import com.lormelix.basic.ui.BaseRvMultipleItemAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RecentContactAdapter extends BaseRvMultipleItemAdapter<RecentContact, RecentContactHolder> {

    public RecentContactAdapter(@Nullable List<RecentContact> data) {
        super(data);
        finishInitialize();
    }

    @Override
    protected int getViewType(RecentContact item) {
        // Team sessions map to 2 (TeamItemProvider); every other session type, P2P included, maps
        // to 1 (CommonItemProvider).
        if (item.getSessionType() == SessionTypeEnum.Team) {
            return ViewType.VIEW_TYPE_TEAM;
        }
        return ViewType.VIEW_TYPE_COMMON;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new CommonItemProvider());
        mProviderDelegate.registerProvider(new TeamItemProvider());
        mProviderDelegate.registerProvider(new OfficialItemProvider());
    }

    public interface ViewType {
        int VIEW_TYPE_COMMON = 1;
        int VIEW_TYPE_TEAM = 2;
        int VIEW_TYPE_OFFICIAL = 3;
    }

    protected static String unreadCountShowRule(int unread) {
        // Caps the badge text at 99: 7 gives "7" and 250 gives "99". Values below 1 pass through
        // unchanged, and callers hide the badge for them.
        unread = Math.min(unread, 99);
        return String.valueOf(unread);
    }
}
