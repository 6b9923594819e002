/*
 * Shows the signed-in user's real-name verification record. As soon as the screen is created it
 * requests the record over HTTP. On a 200 response with data it fills in the name, the ID number
 * and a status text chosen by the review status.
 */
package com.lormelix.mine.ui.certificate;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.bean.MyRealAuthenticationInfo;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.lzy.okgo.model.Response;

import org.jetbrains.annotations.Nullable;

/**
 * @Description: 实名认证信息
 */

@Route(path = "/Mine/HadCertificationActivity")
public class HadCertificationActivity extends BaseActivity {
    @BindView(R2.id.id_tx_userName)
    TextView id_tx_userName;
    @BindView(R2.id.id_et_idnum)
    TextView id_et_idnum;
    @BindView(R2.id.tv_state_name)
    TextView tv_state_name;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_activity_had_certification;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The request starts only after super.onCreate, which is where the views bound below are
        // expected to be filled in.
        super.onCreate(savedInstanceState);


        HttpUtil.getRequets("http://203.0.113.10:8080/user/userRealAuthentication/getMyRealAuthenticationInfo", this, new JsonCallback<ResponseBean<MyRealAuthenticationInfo.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<MyRealAuthenticationInfo.DataBean>> response) {
                // A non-200 code or null data leaves all three views as the layout set them, and
                // no message is shown.
                if (response.body().code == 200) {
                    MyRealAuthenticationInfo.DataBean data = response.body().data;
                    if (data != null) {
                        id_tx_userName.setText(data.getName());
                        id_et_idnum.setText(data.getIdCard());
                        // Review status 0, 1 and 2 each map to their own string resource. Any
                        // other value leaves the status text unchanged; for example, 3 shows
                        // whatever text the layout already had.
                        if (data.getReviewStatus() == 0) tv_state_name.setText(getResources().getString(R.string.mine_url_idcard_state0));
                        else if (data.getReviewStatus() == 1) tv_state_name.setText(getResources().getString(R.string.mine_url_idcard_state1));
                        else if (data.getReviewStatus() == 2) tv_state_name.setText(getResources().getString(R.string.mine_url_idcard_state2));
                    }
                }
            }
        });
    }
}
