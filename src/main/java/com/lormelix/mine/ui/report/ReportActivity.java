/*
 * Drives a report form with three inputs: a category chosen from the mine_report_types picker, an
 * ID typed into edt_report, and exactly one image picked through Phoenix. The picked image returns
 * in onActivityResult, which stores it in result and shows it in the media grid. The submit icon
 * runs updateInfoPrepare, which checks all three inputs and uploads the first image through
 * OssManager. The upload callback then passes the image URL to updateInfo, which posts type, ID
 * text and URL as JSON. On a 200 response the screen opens the /Mine/home route and finishes.
 */
package com.lormelix.mine.ui.report;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lormelix.basic.net.HttpUtil;
import com.lormelix.basic.net.callbck.JsonCallback;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.upload.OssCallback;
import com.lormelix.basic.upload.OssManager;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.bean.UserInfoBean;
import com.lormelix.mine.pojo.HomeInfo;
import com.lormelix.mine.ui.display.MediaAdapter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.box.route.provider.UserInfoService;
import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.lzy.okgo.model.Response;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报页面，传入 userId 时预填被举报的用户ID
 */
@Route(path = "/Mine/ReportActivity")
public class ReportActivity extends BaseActivity implements MediaAdapter.OnAddMediaListener {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    private OnMenuItemClickListener<PowerMenuItem> onMenuItemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            powerMenu.setSelectedPosition(position); // change selected item
            tv_type.setText(item.getTitle());
            type = position;
            powerMenu.dismiss();
        }
    };
    private PowerMenu powerMenu;

    @BindView(R2.id.tv_type)
    TextView tv_type;

    /**
     * Set from the "key_user_id" extra by the generated injector; any value above zero is
     * prefilled into edt_report by initView.
     */
    @Autowired(name = "key_user_id")
    int userId;


    /**
     * Holds the media from the last picker result for REQUEST_CODE; updateInfoPrepare refuses to
     * submit while it is null or empty and uploads only element 0.
     */
    List<MediaEntity> result;
    private List<String> imgUrls;

    @BindView(R2.id.report_lay)
    LinearLayout report_lay;

    List<String> typeList;

    @BindView(R2.id.edt_report)
    EditText edt_report;

    private List<File> fileUrls;

    /**
     * Index into mine_report_types of the chosen category, -1 until one is picked;
     * updateInfoPrepare checks tv_type's text rather than this value.
     */
    int type = -1;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_activity_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void getHomeInfo() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // The id sent here comes from the UserInfoService provider resolved through ARouter, not
        // from the injected userId field.
        map.put("userId", ARouter.getInstance().navigation(UserInfoService.class).getUserId());
        String url = "http://203.0.113.10:8080/communion/queryHomePageUser";
        HttpUtil.postRequest(url, "", new Gson().toJson(map), new JsonCallback<HomeInfo>() {

            @Override
            public void onSuccess(Response<HomeInfo> response) {
            }
        });
    }

    public void initView() {
        // Colour 0 is fully transparent ARGB, light mode switches the status-bar icons to dark,
        // and the top margin keeps the content below the status bar.
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, true);
        //为Activity根布局设置MarginTop
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(android.R.id.content));
        // A vertical, non-reversed grid with four thumbnails per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
        mMediaAdapter = new MediaAdapter(this);
        recyclerView.setAdapter(mMediaAdapter);
        // A tap on a grid item goes through the permission request, not straight to the picker.
        mMediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                setChoosePermission();
            }
        });
        // For example, userId 42 fills the field with "42", while 0 leaves it empty.
        if (userId > 0)
            edt_report.setText(userId + "");
    }

    @OnClick({R2.id.lay_type, R2.id.iv_right, R2.id.iv_left})
    public void onViewClicked(View view) {
        // In a library module R.id values are not compile-time constants, so this is an if chain
        // rather than a switch; R2 exists only for the annotations.
        int id = view.getId();
        if (id == R.id.lay_type) {
            PopupMenushow();
        } else if (id == R.id.iv_right) {
            updateInfoPrepare();
        } else if (id == R.id.iv_left) {
            finish();
        }
    }

    //弹出类型
    private void PopupMenushow() {
        // The list is rebuilt from the string array on every open, so the picker's row index maps
        // directly onto typeList.
        typeList = new ArrayList<>();
        Resources res = getResources();
        String[] strArray = res.getStringArray(R.array.mine_report_types);
        for (String str : strArray) {
            typeList.add(str);
        }
        BasePickerView pvCustomOptions = new BasePickerView(this);
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row in typeList, so picking the third entry shows its text and
                // sets type to 2.
                tv_type.setText(typeList.get(options1));
                type = options1;
            }
        })
                .setSelectOptions(0)
                .setOutSideCancelable(false)
                .build();
        // Passing a single list gives a one-column picker; the builder preselects row 0 and
        // ignores taps outside it.
        pvOptions.setPicker(typeList);
        pvOptions.show();
    }

    /**
     * Used both when onaddMedia launches the picker and in onActivityResult, which reads results
     * only for this code.
     */
    private static final int REQUEST_CODE = 0x1111;
    private static final int REQUEST_CODE_TAKE_PICTURE = 0x1334;
    private static final int REQUEST_CODE_TAKE_VIDEO = 0x223;

    /**
     * Opens Phoenix for images only, with at most one pick and the adapter's current items
     * preselected; the selection comes back through onActivityResult with REQUEST_CODE.
     */
    @Override
    public void onaddMedia() {
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)//主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(1)//最大选择数量
                .minPickNumber(0)//最小选择数量
                .spanCount(1)//每行显示个数
                .enablePreview(true)//是否开启预览
                .enableCamera(true)//是否开启拍照
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)//是否开启压缩
                .compressPictureFilterSize(1024) //多少kb以下的图片不压缩
                .thumbnailHeight(160)//选择界面图片高度
                .thumbnailWidth(160)//选择界面图片宽度
                .enableClickSound(false)//是否开启点击声音
                .pickedMediaList(mMediaAdapter.getData())//已选图片数据
                .mediaFilterSize(10000)
                .start(this, 1, REQUEST_CODE);
    }

    private MediaAdapter mMediaAdapter;

    /**
     * Requests storage and camera permissions at runtime; a denial only shows a toast.
     */
    public void setChoosePermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Starts Phoenix only when the grid already holds media, with request code
                        // 0, which onActivityResult does not handle.
                        if (mMediaAdapter.getData().size() > 0)
                            Phoenix.with()
                                    .pickedMediaList(mMediaAdapter.getData())//已选图片数据
                                    .start(ReportActivity.this, 3, 0);
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                showToast(" 没有获取照相机权限，该功能无法使用");
            }
        })
                .start();

    }

    //提交举报前检测
    protected void updateInfoPrepare() {
        // The checks run in this order: category chosen, ID text present, image picked. Each
        // failure shows its own toast and returns before the dialog or upload starts.
        if (tv_type.getText().toString().equals(getResources().getString(R.string.mine_please_choice))) {
            showToast(R.string.mine_edit_report_type_error);
            return;
        }
        if (TextUtils.isEmpty(edt_report.getText().toString())) {
            showToast(R.string.mine_edit_report_id_error);
            return;
        }
        if (result == null || result.isEmpty()) {
            showToast(R.string.mine_edit_report_imr_error);
            return;
        }
        // Both upload callbacks dismiss this dialog; updateInfo dismisses again when its response
        // arrives.
        ShowDialog.showDialog(this, "提交中....", true, null);
        //上传举报图片
        OssManager.getInstance().asyncUpload(result.get(0).getFinalPath(), new OssCallback() {
            @Override
            public void onSuccess(String localUrl) {
                ShowDialog.dissmiss();
                // The string the callback returns is appended to the storage base URL to form the
                // image address that updateInfo submits.
                String imgUrl = "http://media-bucket.oss.example/" + localUrl;
                updateInfo(imgUrl);
            }

            @Override
            public void onFailure(String localUrl) {
                ShowDialog.dissmiss();
                // On failure, the callback's string becomes the toast text.
                ToastUtils.showShort(localUrl);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
        });
    }

    //提交举报
    protected void updateInfo(String imgUrl) {
        Map<String, Object> map = new HashMap<>();
        // type goes out as a string, so the second category is sent as "1"; the ID text is sent
        // under idCard, and complaintContent is a fixed value.
        map.put("type", "" + type);
        map.put("idCard", edt_report.getText().toString());
        map.put("imgUrls", imgUrl);
        map.put("complaintContent", "投诉");
        com.lormelix.mine.net.HttpUtil.postRequest("http://203.0.113.10:8080/communion/complaintRecord/add", this, new Gson().toJson(map), new com.lormelix.mine.net.callbck.JsonCallback<ResponseBean<UserInfoBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean.DataBean>> response) {
                // Code 200 in the body means the report was accepted; any other code shows the
                // server's message, and the dialog is dismissed in both cases.
                if (response.body().code == 200) {
                    ToastUtils.showShort(R.string.mine_url_report_success);
                    ARouter.getInstance().build("/Mine/home").navigation();
                    finish();
                } else {
                    ToastUtils.showShort(response.body().message);
                }
                ShowDialog.dissmiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the main picker's results are handled; a null Intent leaves result and the grid
        // unchanged.
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            result = Phoenix.result(data);
            // A result with more than one item is never placed in the grid.
            if (result.size() > 1) {
                showToast("只能选择单张图片");
                return;
            }
            mMediaAdapter.setData(result);
        }
    }
}
