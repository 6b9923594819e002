/*
 * Draws a one-to-one chat row of the recent contacts list and opens that chat on tap.
 * RecentContactAdapter selects it through view type 1. convert then fills the avatar and name from
 * NIM user data, a last-message digest with emoji handling, the time, a pill-shaped mark and an
 * unread badge.
 */
package com.lormelix.language.adapter.recent;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.View;

import cn.elbelor.extension.ContextExtensionKt;
import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseItemProvider;
import com.lormelix.language.R;
import com.blankj.utilcode.util.LogUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class CommonItemProvider extends BaseItemProvider<RecentContact, RecentContactHolder> {

    /**
     * One Paint is shared by every row this provider draws; each row's background shape reads this
     * field when it draws, so the colour set in convert applies.
     */
    private Paint shapePaint = new Paint();

    @Override
    public int viewType() {
        return 1;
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
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(data.getContactId());
        // The avatar is loaded only when user info is found; a null avatar URL is passed on as an
        // empty string.
        if (userInfo != null) {
            LogUtils.i("获得云信用户数据getAccount---" + userInfo.getAccount()
                    + ",getAvatar=" + userInfo.getAvatar()
                    + ",getName=" + userInfo.getName());
            GlideExtensionKt.loadAvatar(helper.ivAvatar, userInfo.getAvatar() == null ? "" : userInfo.getAvatar());
        }
        helper.tvName.setText(UserInfoHelper.getUserTitleName(data.getContactId(), data.getSessionType()));

        // getContent picks the text first, and the helper then renders emoji and tags into
        // tvContent.
        MoonUtil.identifyRecentVHFaceExpressionAndTags(helper.itemView.getContext(), helper.tvContent, getContent(data),
                -1, 0.45f);
        String timeShowString = TimeUtil.getTimeShowString(data.getTime(), true);
        helper.tvTime.setText(timeShowString);
        helper.tvMark.setVisibility(View.VISIBLE);
        helper.tvMark.setText("来自好友");
        helper.tvMark.setBackground(new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                // The corner radius is half the height, so the ends are semicircles: a mark 40
                // pixels tall gets a radius of 20. It draws with shapePaint, not the paint
                // argument.
                canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), getHeight()/2.f, getHeight()/2.f, shapePaint);
            }
        }));
        int unreadNum = data.getUnreadCount();
        // The badge hides at zero or below; its text goes through unreadCountShowRule, so 150
        // unread shows as 99.
        helper.tvMsgNum.setVisibility(unreadNum <= 0 ? View.GONE : View.VISIBLE);
        helper.tvMsgNum.setText(RecentContactAdapter.unreadCountShowRule(unreadNum));
    }

    /**
     * Plain text shows as sent, tips and any message with an attachment use the UIKit default
     * digest, and anything else gets the fixed placeholder text.
     */
    String getContent(RecentContact recent) {
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        } else if (recent.getAttachment() != null) {
            return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        }
        return "[未知]";
    }

    @Override
    public void onClick(RecentContactHolder helper, RecentContact data, int position) {
        super.onClick(helper, data, position);
        // Clears the badge on this row straight away, before the chat screen opens.
        helper.tvMsgNum.setText("");
        helper.tvMsgNum.setVisibility(View.GONE);
        // The route receives the contact id as "account" and the shared P2P session customization,
        // which travels as a Serializable extra.
        ARouter.getInstance().build("/Language/P2PMessageActivity")
                .withString("account", data.getContactId())
                .withSerializable("customization", NimUIKitImpl.getCommonP2PSessionCustomization())
                .navigation();
    }
}
