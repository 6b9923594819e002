/*
 * Shows a user's profile: role, star, star id, join time, nickname, phone, sex and home town, plus
 * hobby, footprint and interest tags. initDatas reads the user name from the arguments and falls
 * back to the signed-in user when it is empty. It then requests the profile, and on code 200
 * passes the data to showData. showData fills each text view and either builds each tag cloud or
 * reveals its placeholder. A loading dialog is dismissed when a success response arrives, whatever
 * its code.
 */
package com.lormelix.mine.ui.timeline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.basic.BaseFragment;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.bean.UserInfoBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.box.route.provider.UserInfoService;
import com.lzy.okgo.model.Response;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InformationFragment extends BaseFragment {
    @BindView(R2.id.tv_level)
    TextView tv_level;
    @BindView(R2.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R2.id.phone)
    TextView phone;
    @BindView(R2.id.sex)
    TextView sex;
    @BindView(R2.id.home)
    TextView home;
    @BindView(R2.id.no_interst)
    TextView no_interst;
    @BindView(R2.id.no_hobby)
    TextView no_hobby;
    @BindView(R2.id.no_foot)
    TextView no_foot;
    @BindView(R2.id.tv_star)
    TextView tv_star;
    @BindView(R2.id.tv_starids)
    TextView tv_starids;
    @BindView(R2.id.tv_startime)
    TextView tv_startime;
    @BindView(R2.id.fl_interest)
    TagFlowLayout fl_interest;
    @BindView(R2.id.fl_hobby)
    TagFlowLayout fl_hobby;
    @BindView(R2.id.fl_foot)
    TagFlowLayout fl_foot;
    /**
     * User name to load; empty or null means the signed-in user.
     */
    String username;

    @Override
    protected int setLayout() {
        return R.layout.mine_fragment_information;
    }

    /**
     * The public no-argument constructor lets the system re-create the fragment; the user then
     * comes from the saved arguments.
     */
    public InformationFragment() {
    }

    public InformationFragment(String username) {
        this.username = username;
        // Kept in the arguments too, so a fragment that the system re-creates shows the same user.
        Bundle bundle = new Bundle();
        bundle.putString("key_user_id", username);
        setArguments(bundle);
    }

    @Override
    protected void initDatas() {
        // The name is read back from the arguments, since after re-creation only they survive, not
        // the field.
        username = getArguments().getString("key_user_id");
        HashMap<String, String> requsetMap = new HashMap<>();
        if (TextUtils.isEmpty(username)) {
            // An empty name selects the signed-in user, whose id from the ARouter-found
            // UserInfoService is sent as userName.
            requsetMap.put("userName", ARouter.getInstance().navigation(UserInfoService.class).getUserId());
        } else {
            requsetMap.put("userName", username);
        }
        HttpUtil.getRequets("http://203.0.113.10:8080/user/info", getActivity(), requsetMap, new JsonCallback<ResponseBean<UserInfoBean.DataBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean.DataBean>
                                                  > response) {
                // Only code 200 updates the screen; other codes leave every view as it was.
                if (response.body().code == 200) {

                    showData(response.body().data);
                }
                ShowDialog.dissmiss();
            }
        });
    }

    /**
     * Each text line is a fixed prefix plus a value; star name, star id and address show a
     * no-value word when empty, while role, nickname and phone are set as given.
     */
    private void showData(UserInfoBean.DataBean data) {
        tv_level.setText(data.getRoleName());
        if (!TextUtils.isEmpty(data.getStarName())) {
            tv_star.setText(getResources().getString(R.string.mine_information_star_plant) + data.getStarName());
        } else {
            tv_star.setText(getResources().getString(R.string.mine_information_star_plant) + "无");

        }
        if (!TextUtils.isEmpty(data.getIdCard())) {
            tv_starids.setText(getResources().getString(R.string.mine_information_starid) + data.getIdCard());
        } else {
            tv_starids.setText(getResources().getString(R.string.mine_information_starid) + "无");

        }
        // The creation time is taken as epoch milliseconds and formatted with TimeUtils' default
        // pattern.
        tv_startime.setText(getResources().getString(R.string.mine_information_star_time) + TimeUtils.millis2String(data.getCreateTime()));

        tv_nickname.setText("昵称：" + data.getName());
        phone.setText("手机号码：" + data.getMobile());

        // Sex 0 shows the male label, 1 the female label, and any other value the not-filled
        // label.
        if (data.getSex() == 0) {
            sex.setText("性别：男");
        } else if (data.getSex() == 1) {
            sex.setText("性别：女");
        } else {
            sex.setText("性别：未填写");

        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            home.setText("地球家乡：" + data.getAddress());
        } else {
            home.setText("地球家乡：无");

        }

        // Hobbies arrive as objects, so their label names are copied into a string list for the
        // tag adapter; the placeholder text is hidden once tags exist.
        if (data.getHobbyList() != null && !data.getHobbyList().isEmpty()) {
            List<String> hobbylist = new ArrayList<>();
            for (UserInfoBean.Hobby hobby : data.getHobbyList()) {
                hobbylist.add(hobby.getLabelName());
            }

            fl_hobby.setAdapter(new TagAdapter<String>(hobbylist) {


                @Override
                public View getView(FlowLayout parent, int position, String str) {
                    // Each tag inflates the shared tag layout with white text on the gradient
                    // background; the hobby, footprint and interest adapters repeat this same view
                    // setup.
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.mine_layout_tag,
                            parent, false);
                    tv.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv.setBackgroundResource(R.drawable.rectangle_oval_linear_gradient);
                    tv.setText(str);
                    return tv;
                }
            });
            no_hobby.setVisibility(View.GONE);
        } else {
            no_hobby.setVisibility(View.VISIBLE);
        }
        // Footprints are plain strings and go to the adapter directly; a null or empty list shows
        // the placeholder instead.
        if (data.getFootprint() != null && !data.getFootprint().isEmpty()) {
            fl_foot.setAdapter(new TagAdapter<String>(data.getFootprint()) {


                @Override
                public View getView(FlowLayout parent, int position, String str) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.mine_layout_tag,
                            parent, false);
                    tv.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv.setBackgroundResource(R.drawable.rectangle_oval_linear_gradient);
                    tv.setText(str);
                    return tv;
                }
            });
            no_foot.setVisibility(View.GONE);
        } else {
            no_foot.setVisibility(View.VISIBLE);
        }

        // Interests follow the hobby pattern: label names are copied out, and an empty or null
        // list shows its placeholder.
        if (data.getInterestingList() != null && !data.getInterestingList().isEmpty()) {
            List<String> intestlist = new ArrayList<>();
            for (UserInfoBean.Interesting hobby : data.getInterestingList()) {
                intestlist.add(hobby.getLabelName());
            }
            fl_interest.setAdapter(new TagAdapter<String>(intestlist) {


                @Override
                public View getView(FlowLayout parent, int position, String str) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.mine_layout_tag,
                            parent, false);
                    tv.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tv.setBackgroundResource(R.drawable.rectangle_oval_linear_gradient);
                    tv.setText(str);
                    return tv;
                }
            });
            no_interst.setVisibility(View.GONE);
        } else {
            no_interst.setVisibility(View.VISIBLE);
        }

    }
}
