/*
 * Lets the user set a remark (friend alias) for one account, which is filled from the "account"
 * intent extra. initDatas first sends an add-friend request with DIRECT_ADD for that account. It
 * then sets the top bar's left button to finish the screen and its right button to save the alias.
 * The save result is shown as a toast, and on success the chat screen for the account is reopened.
 */
package com.lormelix.language.ui.session;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.language.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Language/RemarkPeopleActivity")
public class RemarkPeopleActivity extends BaseActivity {


    @BindView(R.id.top_navigation_lay)
    TopNavigationView topNavigationView;
    @BindView(R.id.edt_remark)
    EditText edt_remark;

    /**
     * Filled from the "account" extra that P2PMessageActivity's remarks click supplies; null if
     * the extra is absent.
     */
    @Autowired(name = "account")
    String account;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_message_remark;
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);

        // Runs on every creation of this screen, before the buttons get their listeners.
        addFriend();

        // Both listeners hold this activity so that their click bodies can reach account,
        // edt_remark, showToast and finish.
        topNavigationView.setOnLeftViewClick(new RemarkPeopleActivity$1(this));

        topNavigationView.setOnRightViewClick(new RemarkPeopleActivity$2(this));
    }


    public void addFriend(){
        // The request is asynchronous. A successful add is only logged, and onFailed and
        // onException take no action, so the screen carries on either way.
        NIMClient.getService(FriendService.class)
                .addFriend(new AddFriendData(account, VerifyType.DIRECT_ADD, null))
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        Log.i("VerifyType.DIRECT_ADD", "onAddFriendByVerify");
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

}
