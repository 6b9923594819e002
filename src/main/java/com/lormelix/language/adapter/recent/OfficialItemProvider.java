/*
 * Registers a row type numbered 3, matching RecentContactAdapter.ViewType.VIEW_TYPE_OFFICIAL, on
 * the chat list layout; convert binds nothing, so the holder's views are left as inflated or last
 * bound.
 */
package com.lormelix.language.adapter.recent;

import com.lormelix.basic.ui.BaseItemProvider;
import com.lormelix.language.R;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class OfficialItemProvider extends BaseItemProvider<RecentContact, RecentContactHolder> {

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.language_item_home_chat_list;
    }

    @Override
    public void convert(RecentContactHolder helper, RecentContact data, int position) {

    }
}
