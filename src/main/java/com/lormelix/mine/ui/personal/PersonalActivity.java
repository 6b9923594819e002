/*
 * Shows and edits the signed-in user's profile. On creation it requests the hobby and interest
 * labels and the user's record, fills the form, and builds a four-column photo grid. Pickers for
 * sex, birthday, city, work address, industry and profession write straight into the form's
 * TextViews, and tag taps collect label ids into lists. Saving starts an upload for each local
 * photo into the index-aligned imgUrls list; whichever callback fills the last empty slot calls
 * updateInfo, which reads the form back into a JSON body and posts it. On a 200 code it mirrors
 * avatar, name and gender to the IM user service when a cached user exists, then returns to the
 * home route.
 */
package com.lormelix.mine.ui.personal;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.upload.OssCallback;
import com.lormelix.basic.upload.OssManager;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.bean.LabelBean;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.bean.UserInfoBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.lormelix.mine.ui.display.MediaAdapter;
import com.lormelix.mine.util.RecyclerItemDecoration;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.box.route.provider.UserInfoService;
import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Registered under a router path so other modules can open it by path; it implements the adapter's
 * add listener so the grid's add action lands in onaddMedia.
 */
@Route(path = "/Mine/PersonalActivity")
public class PersonalActivity extends BaseActivity implements MediaAdapter.OnAddMediaListener {

    /**
     * Passed to the picker in onaddMedia; onActivityResult handles only results that carry this
     * code.
     */
    private static final int REQUEST_CODE = 0x111;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initData; showData and onActivityResult replace its data with the result list.
     */
    private MediaAdapter mMediaAdapter;

    @BindView(R2.id.fl_hobby_edit)
    TagFlowLayout fl_hobby_edit;
    @BindView(R2.id.fl_interest_edit)
    TagFlowLayout fl_interest_edit;

    @BindView(R2.id.edt_nickname)
    EditText Edt_nickname;

    @BindView(R2.id.edt_mobile)
    TextView Edt_phone;

    @BindView(R2.id.edt_sex)
    TextView Edt_sex;

    @BindView(R2.id.tv_birthday)
    TextView Tv_birthday;

    @BindView(R2.id.tv_city)
    TextView Tv_city;

    @BindView(R2.id.tv_indsty)
    TextView tv_indsty;

    @BindView(R2.id.tv_work)
    TextView tv_work;

    @BindView(R2.id.edt_des)
    EditText edt_des;

    @BindView(R2.id.personal_lay)
    LinearLayout personal_lay;

    @BindView(R2.id.tv_address)
    TextView tv_address;


    /**
     * Kept in a field so the item click listener built in popSex can dismiss the same menu it
     * belongs to.
     */
    private PowerMenu powerMenu;

    /**
     * 权限
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};


    /**
     * Industry and profession labels from the last fetch; a picker index selects from these in the
     * same order as typeindustryList and typeworkList.
     */
    List<LabelBean.DataBean> industrylabeldata;
    List<LabelBean.DataBean> workslabeldata;

    /**
     * Rebuilt on every save with one slot per entry of result; a null slot means that photo has no
     * URL yet.
     */
    private List<String> imgUrls;
    /**
     * Label ids, as strings, of the selected hobby tags (and, below, interest tags); each list is
     * reset to empty when its tag adapter is built.
     */
    private List<String> hobbyIds;
    private List<String> interestingIds;

    List<LabelBean.DataBean> hobbyIdslabeldata;
    List<LabelBean.DataBean> interestlabeldata;
    /**
     * Photos shown in the grid, either built from the stored URLs in showData or returned by the
     * picker; saving walks it by index.
     */
    List<MediaEntity> result;

    /**
     * Set by updateInfo from the sex label: 0, 1, or -1 when neither literal matches; read again
     * by updateUserInfoView.
     */
    private int sex;
    /**
     * True only when the loaded record has a sex other than 0 or 1. It gates both the sex menu and
     * sending sex, so sex can be chosen only while unset; a successful save clears it.
     */
    private boolean sexChange;
    /**
     * Photo URLs of the last save, joined with commas when there are several; its first element
     * becomes the IM avatar.
     */
    private String headUrl;
    /**
     * Copied from the loaded record and sent back unchanged in the update.
     */
    private String starId;
    /**
     * 0 or 1 once known from the record or the menu, -1 before that.
     */
    int sexValue = -1;

    private final OkHttpClient client = new OkHttpClient();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.new_mine_activity_personal;
    }

    Bitmap bitmap = null;

    /**
     * Initialized with this activity in initData, which runs before any click can reach popCity.
     */
    private CityPickerView mCityPickerView = new CityPickerView();
    /**
     * Display names for the option pickers, built in the same order as the label lists so a picked
     * index maps to the matching label's id.
     */
    List<String> typeindustryList, typeworkList;

    /**
     * -1 means nothing has been picked in this session, and updateInfo then omits the field;
     * showData never sets these from the record, so professions need an industry picked here
     * first.
     */
    int industryId = -1;
    int worksId = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Color 0 is transparent, light mode gives dark status icons, and the top margin keeps the
        // content below the status bar.
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(android.R.id.content));
        // Label type 0 feeds the hobby tags and type 1 the interest tags; both requests are
        // asynchronous and fill their layouts when the reply arrives.
        initTagho(0);
        initTagIn(1);
        initData();
    }

    /**
     * Fills the form from the loaded record. Empty industry, profession, address and birthday
     * values leave whatever text the layout already had.
     */
    private void showData(UserInfoBean.DataBean dataBean) {

        // 展示头像及数据
        if (!TextUtils.isEmpty(dataBean.getHeadUrl())) {
            // A stored head URL may hold several images separated by commas; each becomes an image
            // MediaEntity appended to result, and the adapter then shows the whole list.
            String[] urls = dataBean.getHeadUrl().split(",");
            for (int i = 0; i < urls.length; i++) {
                result.add(new MediaEntity(urls[i], 0, MimeType.ofImage(), ""));
            }
            mMediaAdapter.setData(result);
        }

        starId = dataBean.getStarId();
        // 展示数据

        Edt_nickname.setText(dataBean.getName());
        // Masks the middle digits, keeping the first three and last four, e.g. 13812345678 becomes
        // 138****5678; a mobile shorter than four characters would make substring throw.
        String phone = dataBean.getMobile().substring(0, 3) + "****" + dataBean.getMobile().substring(dataBean.getMobile().length() - 4, dataBean.getMobile().length());
        Edt_phone.setText(phone);

        if (!TextUtils.isEmpty(dataBean.getIndustryName())) {
            tv_indsty.setText(dataBean.getIndustryName());
        }
        if (!TextUtils.isEmpty(dataBean.getProfessionName())) {
            tv_work.setText(dataBean.getProfessionName());
        }

        // 1 and 0 lock the sex field by clearing sexChange; any other value shows the not-chosen
        // label and allows one choice.
        if (dataBean.getSex() == 1) {
            Edt_sex.setText(getResources().getString(R.string.mine_sex_girl));
            sexValue = 1;
            sexChange = false;
        } else if (dataBean.getSex() == 0) {
            Edt_sex.setText(getResources().getString(R.string.mine_sex_boy));
            sexValue = 0;
            sexChange = false;
        } else {
            sexChange = true;
            Edt_sex.setText(getResources().getString(R.string.mine_sex_nochoose));
        }
        if (!TextUtils.isEmpty(dataBean.getAddress())) {
            Tv_city.setText(dataBean.getAddress());
        }
        edt_des.setText(dataBean.getIntroduce());
        if (!TextUtils.isEmpty(dataBean.getBirthday())) {
            Tv_birthday.setText(dataBean.getBirthday());
        }
    }

    @OnClick({R2.id.sex_choose_lay, R2.id.iv_left, R2.id.tv_left, R2.id.tv_city, R2.id.tv_indsty
            , R2.id.tv_work, R2.id.iv_right, R2.id.lay_birthday, R2.id.tv_address})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sex_choose_lay) {//choose sex
            // The menu opens only while sexChange is true, so a sex the server already holds
            // cannot be changed here.
            if (sexChange) {
                popSex();
            }
        } else if (id == R.id.iv_left || id == R.id.tv_left) {//back
            // Returns through the home route rather than relying on the back stack, then closes
            // this screen.
            ARouter.getInstance().build("/Mine/home").navigation();
            finish();
        } else if (id == R.id.iv_right) {//save modify
            updateInfoPrepare();
        } else if (id == R.id.lay_birthday) {
            popTime();
        } else if (id == R.id.tv_city) {
            popCity(0);
        } else if (id == R.id.tv_address) {
            popCity(1);
        } else if (id == R.id.tv_indsty) {
            initIndsty();
        } else if (id == R.id.tv_work) {
            getWorkData();
        }
    }

    /**
     * 保存个人信息，提交数据
     */
    protected void updateInfoPrepare() {

        // The dialog stays up until updateInfo's reply, or an upload failure, dismisses it.
        ShowDialog.showDialog(PersonalActivity.this, "更新中....", true, null);

        imgUrls = new ArrayList<>();
        // With no photos, imgUrls stays empty and updateInfo sends no headUrl.
        if (result == null || result.isEmpty()) {
            updateInfo();
        } else {

            LogUtil.e("OssManager---Upfile--result.size()", "" + result.size());
            // Filling the list with nulls first lets uploads that finish in any order write to
            // their own index, e.g. three photos start as [null, null, null]; the save goes ahead
            // only when the callback filling the last null finds none left.
            imgUrls.addAll(Collections.nCopies(result.size(), (String) null));
            for (int i = 0; i < result.size(); i++) {
                MediaEntity entity = result.get(i);
                Upfile(entity.getFinalPath(), i);

                LogUtil.e("OssManager---Upfile--result.enty()", "" + result.size() + "," + entity.getFinalPath());
            }
        }
    }

    /**
     * Puts the URL for the photo at index into imgUrls, either at once for an http path or after
     * an asynchronous upload, and calls updateInfo once no slot is null.
     */
    public void Upfile(String image, final int index) {
        if (image.startsWith("http")) { // an image already stored is kept as it is
            imgUrls.set(index, image);
            // A kept URL may be the last slot to be filled, so this path must also check whether
            // the save can proceed.
            if (!imgUrls.contains(null)) updateInfo();
            return;
        }
        OssManager.getInstance().asyncUpload(image, new OssCallback() {
            @Override
            public void onSuccess(String objectKey) {
                // The stored URL is the object key from the uploader appended to a fixed host
                // prefix.
                imgUrls.set(index, "http://media-oss.example/" + objectKey);
                if (!imgUrls.contains(null)) {
                    updateInfo();
                }
                LogUtil.e("OssManager---Upfile--imgUrls.size()", "" + imgUrls.size() + "," + result.size());
                LogUtil.e("OssManager---Upfile---onSuccess=", "http://media-oss.example/" + objectKey);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onFailure(String msg) {
                ShowDialog.dissmiss();
                ToastUtils.showShort(msg);
            }
        });
    }


    // 处理用户信息
    protected void updateInfo() {
        LogUtil.e("OssManager---Upfile--imgUrls.size()", "updateInfo");
        Map<String, Object> params = new HashMap<>();
        // The account is identified by the phone number from the routed UserInfoService.
        params.put("userName", ARouter.getInstance().navigation(UserInfoService.class).getPhoneNumber());
        params.put("starId", starId);
        // One photo is sent as its URL; several are concatenated with each URL followed by a
        // comma, e.g. [a, b] gives a,b,
        if (imgUrls.size() == 1) {
            headUrl = imgUrls.get(0);
            params.put("headUrl", imgUrls.get(0));
        } else if (imgUrls.size() > 1) {
            headUrl = "";
            for (String s : imgUrls) {
                headUrl += s;
                headUrl += ",";
            }
            params.put("headUrl", headUrl);
        }

        if (!TextUtils.isEmpty(Edt_nickname.getText().toString())) {
            params.put("name", Edt_nickname.getText().toString());
        }
        // The id lists go out through List.toString, e.g. ids 3 and 7 become [3, 7].
        if (hobbyIds != null && !hobbyIds.isEmpty()) {
            params.put("hobbyIds", hobbyIds.toString());
        }
        if (!TextUtils.isEmpty(edt_des.getText().toString())) {
            params.put("introduce", edt_des.getText().toString());
        }
        if (interestingIds != null && !interestingIds.isEmpty()) {
            params.put("interestingIds", interestingIds.toString());
        }
        if (!TextUtils.isEmpty(Edt_nickname.getText().toString())) {
            params.put("name", Edt_nickname.getText().toString());
        }

        // City, work address and birthday are sent only when the label differs from its
        // placeholder string resource, so an untouched field sends nothing.
        if (!Tv_city.getText().toString().equals(getResources().getString(R.string.mine_edit_city))) {
            params.put("address", Tv_city.getText().toString());
        }

        if (!tv_address.getText().toString().equals(getResources().getString(R.string.mine_personal_where_show))) {
            params.put("workAddress", tv_address.getText().toString());
        }

        if (!Tv_birthday.getText().toString().equals(getResources().getString(R.string.mine_edit_birthday))) {
            params.put("birthday", Tv_birthday.getText().toString());
        }
        if (industryId != -1) {
            params.put("industry", industryId + "");
        }
        if (worksId != -1) {
            params.put("profession", worksId + "");
        }
        // The sex code comes from the label text compared with two fixed literals, not from
        // sexValue, and it is sent only while sexChange is true.
        if (Edt_sex.getText().toString().equals("男")) {
            sex = 0;
        } else if (Edt_sex.getText().toString().equals("女")) {
            sex = 1;
        } else {
            sex = -1;
        }
        if (sexChange) {
            params.put("sex", sex + "");
        }
        // The map is serialized with Gson and posted as the request body.
        HttpUtil.postRequest("http://203.0.113.10:8080/user/update", this, new Gson().toJson(params), new JsonCallback<ResponseBean<UserInfoBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean.DataBean>> response) {
                // Success is read from the body's code field, not the HTTP status.
                if (response.body().code == 200) {

                    sexChange = false;
                    ToastUtils.showShort(R.string.mine_url_update_success);
                    ShowDialog.dissmiss();
                    // The IM profile is updated only when the IM UI kit already has a user record
                    // for the routed account.
                    if (NimUIKit.getUserInfoProvider().getUserInfo(ARouter.getInstance().navigation(UserInfoService.class).getAccount()) != null) {
                        updateUserInfoView();
                    }
                    ARouter.getInstance().build("/Mine/home").navigation();
                    finish();
                } else {
                    ShowDialog.dissmiss();
                    ToastUtils.showShort(R.string.mine_url_update_error);
                }
            }
        });
    }

    /*
     * 修改云信用户信息
     * */

    protected void updateUserInfoView() {
        // Pushes avatar, display name and gender to the IM user service from the values updateInfo
        // left in headUrl and sex. The name falls back to the masked phone text when the nickname
        // is empty; gender is skipped for -1, and 0 maps to male. Only success is logged; the
        // failure and exception callbacks do nothing.
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);

        if (!TextUtils.isEmpty(headUrl)) {
            // Only the first comma-separated URL becomes the avatar, e.g. a,b, gives a.
            fields.put(UserInfoFieldEnum.AVATAR, headUrl.split(",")[0]); // 头像地址（如果有）
        }
        if (!TextUtils.isEmpty(Edt_nickname.getText().toString())) {
            fields.put(UserInfoFieldEnum.Name, Edt_nickname.getText().toString());
        } else {
            fields.put(UserInfoFieldEnum.Name, Edt_phone.getText().toString());
        }
        if (sex != -1) {
            fields.put(UserInfoFieldEnum.GENDER, sex == 0 ? GenderEnum.MALE.getValue() : GenderEnum.FEMALE.getValue());
        }


        NIMClient.getService(UserService.class).updateUserInfo(fields)
                .setCallback(new RequestCallback<Void>() {
                                 @Override
                                 public void onSuccess(Void param) {
                                     LogUtil.i("--云信个人资料---", "更新成功");
                                 }

                                 @Override
                                 public void onFailed(int code) {

                                 }

                                 @Override
                                 public void onException(Throwable exception) {

                                 }
                             }
                );
    }

    protected void initData() {

        // Created before the request is sent so showData has a list to append to.
        result = new ArrayList<>();
//        显示个人信息
        mCityPickerView.init(this);
        ShowDialog.showDialog(PersonalActivity.this, "", true, null);
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", ARouter.getInstance().navigation(UserInfoService.class).getPhoneNumber());

        // The reply arrives in a callback after this method has built the adapter below, which
        // showData then fills; the dialog is dismissed whatever the code, but showData runs only
        // on 200.
        HttpUtil.getRequets("http://203.0.113.10:8080/user/info", this, map, new JsonCallback<ResponseBean<UserInfoBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean.DataBean>> response) {

                if (response.body().code == 200) {
                    showData(response.body().data);
                }
                ShowDialog.dissmiss();
            }

        });

        // Four columns, orientation 1 (vertical), not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, 1, false));
        mMediaAdapter = new MediaAdapter(this);
        recyclerView.setAdapter(mMediaAdapter);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(6, 3));
        // Tapping an item asks for storage and camera permissions and then opens the current
        // photos; adding new ones goes through onaddMedia.
        mMediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                setChoosePermission();
            }
        });
    }

    /*
     * 行业领域标签
     * */

    protected void initIndsty() {
        // Industry labels are type 2; the list is fetched again on every tap.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        HttpUtil.getRequets("http://203.0.113.10:8080/label/list", this, map, new JsonCallback<LabelBean>() {
            @Override
            public void onSuccess(Response<LabelBean> response) {
                // Label requests check the HTTP status, unlike the user requests, which check the
                // body code; a null data list ends the call without any message.
                if (response.code() == 200) {
                    industrylabeldata = new ArrayList<>();
                    industrylabeldata = response.body().getData();

                    if (industrylabeldata == null) {
                        return;
                    }
                    typeindustryList = new ArrayList<>();
                    for (LabelBean.DataBean dataBean : industrylabeldata) {
                        typeindustryList.add(dataBean.getLabelName());
                    }
                    PopupMenushow();
                }
            }
        });

    }

    /**
     * Shows a single-column wheel over typeindustryList that starts at the first entry and ignores
     * taps outside it; an empty list shows a toast instead. The chosen index selects both the
     * shown name and the id from industrylabeldata, which works because both lists share order.
     */
    private void PopupMenushow() {

        if (industrylabeldata.size() == 0) {
            showToast("暂无数据");
            return;
        }

        BasePickerView buider = new BasePickerView(this);

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_indsty.setText(typeindustryList.get(options1));
                industryId = industrylabeldata.get(options1).getId();
            }
        }).setCancelColor(getResources().getColor(R.color.grey_66)).setSubmitColor(getResources().getColor(R.color.colorPrimary)).setTextColorCenter(getResources().getColor(R.color.colorPrimary)).setSelectOptions(0).setOutSideCancelable(false).build();

        pvCustomOptions.setPicker(typeindustryList);
        pvCustomOptions.show();

    }


    /*
     * 职业标签
     * */

    public void getWorkData() {

        // Professions are fetched under an industry, so nothing is requested until one has been
        // picked in this session.
        if (industryId == -1) {
            showToast("请先选择行业");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "3");
        // Professions are type 3, filtered by the chosen industry id as parentId.
        map.put("parentId", industryId + "");
        HttpUtil.getRequets("http://203.0.113.10:8080/label/list", this, map, new JsonCallback<LabelBean>() {
            @Override
            public void onSuccess(Response<LabelBean> response) {
                if (response.code() == 200) {
                    workslabeldata = new ArrayList<>();
                    workslabeldata = response.body().getData();

                    if (workslabeldata == null) {
                        return;
                    }

                    typeworkList = new ArrayList<>();

                    for (LabelBean.DataBean dataBean : workslabeldata) {
                        typeworkList.add(dataBean.getLabelName());
                    }
                    PopupMenushowWork();
                }
            }
        });
    }

    /**
     * Same flow as PopupMenushow for professions, but with the picker's default colors; the picked
     * index sets worksId.
     */
    private void PopupMenushowWork() {
        if (workslabeldata.size() == 0) {
            showToast("暂无数据");
            return;
        }

        BasePickerView buider = new BasePickerView(this);

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_work.setText(typeworkList.get(options1));
                worksId = workslabeldata.get(options1).getId();
            }
        }).setSelectOptions(0).setOutSideCancelable(false).build();
        pvCustomOptions.setPicker(typeworkList);
        pvCustomOptions.show();

    }

    /**
     * init 标签
     */
    protected void initTagIn(int type) {///兴趣爱好
        //请求标签数据
        HashMap<String, String> map = new HashMap<>();
        // Interest labels; onCreate calls this with type 1.
        map.put("type", type + "");
        HttpUtil.getRequets("http://203.0.113.10:8080/label/list", this, map, new JsonCallback<LabelBean>() {
            @Override
            public void onSuccess(Response<LabelBean> response) {
                // A null data list leaves the interest layout without an adapter and
                // interestingIds null, which updateInfo's null check then skips.
                if (response.code() == 200) {
                    interestlabeldata = new ArrayList<>();
                    interestlabeldata = response.body().getData();
                    if (interestlabeldata == null) {
                        return;
                    }
                    showTagIn();

                }
            }
        });

    }


    /**
     * init 标签
     */
    protected void initTagho(int type) {///兴趣爱好
        //请求标签数据
        HashMap<String, String> map = new HashMap<>();
        // Hobby labels; onCreate calls this with type 0.
        map.put("type", type + "");
        HttpUtil.getRequets("http://203.0.113.10:8080/label/list", this, map, new JsonCallback<LabelBean>() {
            @Override
            public void onSuccess(Response<LabelBean> response) {
                if (response.code() == 200) {
                    hobbyIdslabeldata = new ArrayList<>();
                    hobbyIdslabeldata = response.body().getData();
                    if (hobbyIdslabeldata == null) {
                        return;
                    }
                    showTagHo();

                }
            }
        });

    }


    /**
     * Builds the hobby tags from the label names in label order and starts with an empty
     * selection, so tags from the stored record are not preselected. Selecting adds the tag's id
     * string to hobbyIds and restyles it; unselecting restyles it back and removes the id.
     */
    public void showTagHo() {
        hobbyIds = new ArrayList<>();
        final List<String> list = new ArrayList<>();
        for (LabelBean.DataBean dataBean : hobbyIdslabeldata) {
            list.add(dataBean.getLabelName());
        }
        fl_hobby_edit.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                View view = LayoutInflater.from(PersonalActivity.this).inflate(R.layout.mine_layout_tag, parent, false);
                ((TextView) view).setText(item);
                return view;
            }

            //点击后
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tagTextView = view.findViewById(R.id.tag_text);
                tagTextView.setTextColor(getResources().getColor(R.color.white));
                tagTextView.setBackgroundResource(R.drawable.tag_drawable_linear_gradient);

                // Position indexes hobbyIdslabeldata directly because the display list was built
                // from it in the same order.
                LabelBean.DataBean dataBean = hobbyIdslabeldata.get(position);
                hobbyIds.add(dataBean.getId() + "");

            }

            @Override
            public void unSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tagTextView = view.findViewById(R.id.tag_text);
                tagTextView.setTextColor(getResources().getColor(R.color.black));
                tagTextView.setBackgroundResource(R.drawable.rectangle_oval_stroke_grey_d8);

                // Removing a String uses List.remove(Object), so the matching id is removed by
                // value, not by position.
                hobbyIds.remove(hobbyIdslabeldata.get(position).getId() + "");
            }


        });
    }

    /**
     * Interest-tag version of showTagHo: names in label order, an empty interestingIds, and select
     * and unselect adding and removing id strings.
     */
    public void showTagIn() {
        final List<String> list = new ArrayList<>();
        interestingIds = new ArrayList<>();
        for (LabelBean.DataBean dataBean : interestlabeldata) {
            list.add(dataBean.getLabelName());
        }
        fl_interest_edit.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                View view = LayoutInflater.from(PersonalActivity.this).inflate(R.layout.mine_layout_tag, parent, false);
                ((TextView) view).setText(item);
                return view;
            }

            //点击后
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tagTextView = view.findViewById(R.id.tag_text);
                tagTextView.setTextColor(getResources().getColor(R.color.white));
                tagTextView.setBackgroundResource(R.drawable.tag_drawable_linear_gradient);

                LabelBean.DataBean dataBean = interestlabeldata.get(position);
                interestingIds.add(dataBean.getId() + "");
            }

            @Override
            public void unSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tagTextView = view.findViewById(R.id.tag_text);
                tagTextView.setTextColor(getResources().getColor(R.color.black));
                tagTextView.setBackgroundResource(R.drawable.rectangle_oval_stroke_grey_d8);

                // 删除已选标签
                interestingIds.remove(interestlabeldata.get(position).getId() + "");


            }
        });
    }

    /**
     * Formats the chosen date as year-month-day, e.g. 8 March 1995 becomes 1995-03-08; updateInfo
     * sends this text as birthday.
     */
    private void popTime() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String string = simpleDateFormat.format(date);
                Tv_birthday.setText(string);
            }
        })
                .build();
        pvTime.show();
    }


    /**
     * Type 0 writes the city field that is sent as address; any other type writes the work-address
     * field that is sent as workAddress. Each call builds a fresh config and a listener that
     * captures this call's type.
     */
    private void popCity(int type) {
        CityConfig cityConfig = new CityConfig.Builder()
                .title(getString(R.string.mine_choice_city))//标题
                .visibleItemsCount(3)                               //显示的item条目数量
                .province("北京市").city("北京市").district("东城区")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)  //显示省份城市区县
                .setShowGAT(true)//显示港澳台数据
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.showCityPicker();
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
//城市信息获取
                if (type == 0) {
                    // The text is the city and district beans' string forms joined by a hyphen.
                    Tv_city.setText(city + "-" + district);
                } else {
                    tv_address.setText(city + "-" + district);
                }
            }
        });

    }

    /**
     * Position 0 sets the boy label and any other position the girl label; updateInfo later maps
     * that label text to the sex code.
     */
    private void popSex() {
        powerMenu = new PowerMenu.Builder(this)
                .addItem(new PowerMenuItem(getResources().getString(R.string.mine_sex_boy), false))   // add an item.
                .addItem(new PowerMenuItem(getResources().getString(R.string.mine_sex_girl), false))
                .setAnimation(MenuAnimation.SHOW_UP_CENTER)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(getResources().getColor(R.color.grey_9b))
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(Color.WHITE)
                .setSelectedMenuColor(getResources().getColor(R.color.colorPrimary))
                .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                    @Override
                    public void onItemClick(int position, PowerMenuItem item) {
                        if (position == 0) {
                            Edt_sex.setText(getResources().getString(R.string.mine_sex_boy));
                            sexValue = 0;
                        } else {
                            sexValue = 1;
                            Edt_sex.setText(getResources().getString(R.string.mine_sex_girl));
                        }
                        powerMenu.dismiss();
                    }

                })
                .build();
        powerMenu.showAtCenter(personal_lay);
    }


    @Override
    public void onaddMedia() {
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(3)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(1)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(true)// 是否开启拍照
                .enableAnimation(true)// 选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(mMediaAdapter.getData())// 已选图片数据
                .mediaFilterSize(10000)//显示多少kb以下的图片/视频
                .start(PersonalActivity.this, 1, REQUEST_CODE);


    }

    /**
     * Requests storage and camera at runtime. When granted, it opens the picker with the current
     * photos only if there is at least one; when denied, it shows a toast.
     */
    public void setChoosePermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (mMediaAdapter.getData().size() > 0) {
                            Phoenix.with()
                                    .pickedMediaList(mMediaAdapter.getData())
                                    .start(PersonalActivity.this, 3,0);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        showToast(" 没有获取照相机权限，该功能无法使用");
                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results carrying REQUEST_CODE are handled, and a null intent returns early. More
        // than three picks shows a toast and leaves the grid as it was; otherwise the grid shows
        // the returned list, and the next save uploads from it.
        if (requestCode == REQUEST_CODE) {
            if (intent == null) {
                return;
            }
            result = Phoenix.result(intent);
            if (result.size()>3){
                showToast("只能选择3张图片");
                return;
            }
            mMediaAdapter.setData(result);
        }
    }

}
