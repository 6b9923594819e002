/*
 * Draws a team chat row in the recent contacts list and opens the group chat on tap. convert loads
 * the team icon, the title, the time, an unread badge and a message digest. The digest carries the
 * sender's team display name when another member sent it. getContent also clears the @-mention
 * mark of a contact that has nothing unread.
 */
package com.lormelix.language.adapter.recent;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import cn.elbelor.extension.ContextExtensionKt;
import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseItemProvider;
import com.lormelix.language.R;
import com.blankj.utilcode.util.LogUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamItemProvider extends BaseItemProvider<RecentContact, RecentContactHolder> {

    private Paint shapePaint = new Paint();

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.language_item_home_chat_list;
    }

    @Override
    public void convert(RecentContactHolder helper, RecentContact data, int position) {

        shapePaint.setStyle(Paint.Style.FILL);
        shapePaint.setColor(ContextExtensionKt.getColorEx(helper.itemView.getContext(), R.color.blue_2B9));

        //设置头像
        Team userInfo = NimUIKit.getTeamProvider().getTeamById(data.getContactId());
        if (userInfo != null) {
            LogUtils.i("获得云信team数据---" + userInfo.toString());
        }
        // Called even when the team is unknown; a missing team or icon passes an empty string.
        GlideExtensionKt.loadRoundRect(helper.ivAvatar, userInfo == null || userInfo.getIcon() == null ? "" : userInfo.getIcon());
        // The title is looked up from the session type and the contact id, which is the team id
        // for these rows.
        helper.tvName.setText(UserInfoHelper.getUserTitleName(data.getContactId(), data.getSessionType()));

        MoonUtil.identifyRecentVHFaceExpressionAndTags(helper.itemView.getContext(), helper.tvContent, getContent(data),
                -1, 0.45f);
        String timeShowString = TimeUtil.getTimeShowString(data.getTime(), true);
        helper.tvTime.setText(timeShowString);
        int unreadNum = data.getUnreadCount();
        helper.tvMsgNum.setVisibility(unreadNum <= 0 ? View.GONE : View.VISIBLE);
        helper.tvMsgNum.setText(RecentContactAdapter.unreadCountShowRule(unreadNum));
    }

    String getContent(RecentContact recent) {
        String content = descOfMsg(recent);

        // 最后一条不是自己的消息
        String fromAccount = recent.getFromAccount();
        // The sender prefix is added only when a sender is known, that sender is not the logged-in
        // account, and the last message is not a team notification.
        if (!TextUtils.isEmpty(fromAccount)
                && !fromAccount.equals(NimUIKit.getAccount())
                && !(recent.getAttachment() instanceof NotificationAttachment)) {
            // 对方名字
            String name = getTeamUserDisplayName(recent.getContactId(), fromAccount);

            // For example, a member shown as "Member A" who sent "hi" gives "Member A: hi".
            content = name + ": " + content;
            // Mention handling sits inside the sender branch, so it applies only to messages from
            // other members.
            if (TeamMemberAitHelper.hasAitExtension(recent)) {
                // With nothing unread, the mention mark is cleared from the contact; otherwise the
                // prefixed content becomes the mention alert string.
                if (recent.getUnreadCount() == 0) {
                    TeamMemberAitHelper.clearRecentContactAited(recent);
                } else {
                    content = TeamMemberAitHelper.getAitAlertString(content);
                }
            }
        }

        return content;
    }

    /**
     * Makes the same choice as CommonItemProvider.getContent: raw text, the default digest for
     * tips or attachments, else the fixed placeholder.
     */
    String descOfMsg(RecentContact recent) {
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        } else if (recent.getAttachment() != null) {
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        }
        return "[未知]";
    }

    private String getTeamUserDisplayName(String tid, String account) {
        return TeamHelper.getTeamMemberDisplayName(tid, account);
    }

    @Override
    public void onClick(RecentContactHolder helper, RecentContact data, int position) {
        super.onClick(helper, data, position);
        // Passes the team id as "account"; unlike the one-to-one row, this does not clear the
        // badge before navigating.
        ARouter.getInstance().build("/Language/GroupMessageActivity")
                .withString("account", data.getContactId())
                .navigation();
    }
}
