/*
 * Description screen whose next button leads to the setup-info route. initExtras makes sure the
 * bundle handed onward carries a user id and a user name. It reuses the intent's extras and fills
 * missing or blank entries from the user-info service, or builds a new bundle from that service
 * when the intent has none. The service is looked up through ARouter on first use and then cached.
 */
package com.lormelix.mine.ui.citizenTest;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.mine.R;
import com.box.route.provider.UserInfoService;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Mine/CitizenTestDescActivity")
public class CitizenTestDescActivity extends BaseActivity {

    Bundle extras;
    private UserInfoService userInfoService;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_activity_citizen_test_desc;
    }

    @Override
    protected void initExtras(@Nullable Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        extras = getIntent().getExtras();
        if (extras != null) {
            String userId = extras.getString("key_user_id");
            // Blank means null or whitespace only, so an id of " " is replaced as well.
            if (userId == null || userId.trim().length() == 0) {
                extras.putString("key_user_id", getUserInfoService().getUserId());
            }
            String userName = extras.getString("key_user_name");
            if (userName == null || userName.trim().length() == 0) {
                extras.putString("key_user_name", getUserInfoService().getPhoneNumber());
            }
        } else {
            extras = new Bundle();
            extras.putString("key_user_id", getUserInfoService().getUserId());
            String phoneNumber = getUserInfoService().getPhoneNumber();
            // In this branch a null phone number is stored as an empty string, whereas the branch
            // above stores whatever the service returns.
            extras.putString("key_user_name", phoneNumber == null ? "" : phoneNumber);
        }
    }

    private UserInfoService getUserInfoService() {
        if (userInfoService == null) {
            userInfoService = ARouter.getInstance().navigation(UserInfoService.class);
        }
        return userInfoService;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        findViewById(R.id.tv_next).setOnClickListener(new CitizenTestDescActivity$1(this));
    }
}
