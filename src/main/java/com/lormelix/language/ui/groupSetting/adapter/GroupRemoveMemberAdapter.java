/*
 * Draws each member on the remove-members screen: its name, the placeholder avatar, and a remove
 * mark that is visible only when the item reports isDelete. The layout id comes from the caller
 * and must contain tv_name, iv_remove_mark and avatar views.
 */
package com.lormelix.language.ui.groupSetting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.language.R;
import com.lormelix.language.ui.groupSetting.entity.GroupMemberItem;

public class GroupRemoveMemberAdapter extends BaseRvAdpter<GroupMemberItem, BaseViewHolder> {
    public GroupRemoveMemberAdapter(@LayoutRes int id) {
        super(id);
    }

    @Override
    protected void convert(BaseViewHolder vh, GroupMemberItem item) {
        vh.setText(R.id.tv_name, item.getName());
        ImageView ivRemoveMark = (ImageView) vh.getView(R.id.iv_remove_mark);
        // Both branches set the visibility, so a recycled holder never keeps the mark from an
        // earlier item. INVISIBLE keeps the mark's space, so the cell does not shift when the mark
        // toggles.
        if (item.isDelete()) {
            ivRemoveMark.setVisibility(View.VISIBLE);
        } else {
            ivRemoveMark.setVisibility(View.INVISIBLE);
        }
        GlideExtensionKt.loadAvatar(((ImageView) vh.getView(R.id.avatar)), R.mipmap.placeholder);
    }
}
