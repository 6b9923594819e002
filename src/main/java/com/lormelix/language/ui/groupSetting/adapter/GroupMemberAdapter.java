/*
 * Fills the cells of a group member list. Ordinary members get their name and the placeholder
 * avatar, while the final two positions of the list given to the constructor become special tiles
 * with fixed add and remove icons. The adapter keeps its own reference to that list, so that
 * convert can decide a cell's role by comparing the holder's layout position with the list's
 * current size.
 */
package com.lormelix.language.ui.groupSetting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.language.R;
import com.lormelix.language.ui.groupSetting.entity.GroupMemberItem;

import java.util.List;

public class GroupMemberAdapter extends BaseRvAdpter<GroupMemberItem, GroupMemberAdapter.ViewHolder> {

    /**
     * The constructor's list, held so that convert can read its size on every bind.
     */
    private List<GroupMemberItem> outItemList;

    public GroupMemberAdapter(List<GroupMemberItem> itemList) {
        super(R.layout.language_item_group_member, itemList);
        outItemList = itemList;
    }

    @Override
    protected void convert(ViewHolder holder, GroupMemberItem item) {
        // The last item is the "remove" button, the one before it the "add" button
        int lastIndex = outItemList.size() - 1;
        // Worked example: with five items, lastIndex is 4, so position 4 shows the remove icon,
        // position 3 the add icon, and positions 0 to 2 are members. With a single item, lastIndex
        // - 1 is -1, so that item becomes the remove tile and no add tile is drawn.
        if (holder.getLayoutPosition() == lastIndex) {
            holder.setText(R.id.tv_name, item.getName());
            holder.setImageResource(R.id.avatar, R.drawable.language_group_member_remove);
        } else if (holder.getLayoutPosition() == lastIndex - 1) {
            // This writes the name through the bound field rather than by id, but it reaches the
            // same tv_name view as the other branches.
            holder.mTvName.setText(item.getName());
            holder.setImageResource(R.id.avatar, R.drawable.language_group_member_add);
        } else {
            holder.setText(R.id.tv_name, item.getName());
            // Only the placeholder resource id is passed to loadAvatar, so nothing from the item
            // affects the avatar.
            GlideExtensionKt.loadAvatar(holder.mAvatar, R.mipmap.placeholder);
        }
    }

    /**
     * The three fields are assigned by GroupMemberAdapter$ViewHolder_ViewBinding when that binding
     * is constructed for this holder.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.iv_remove_mark)
        ImageView mIvRemoveMark;
        @BindView(R.id.tv_name)
        TextView mTvName;

        ViewHolder(View view) {
            super(view);
        }
    }
}
