/*
 * Feedback screen where the user types a description and may attach one picked image before
 * submitting. A tap on the navigation bar's right view goes through RightViewClickListener to
 * updateInfoPrepare. If an image is picked, that method uploads it with OssManager and then calls
 * updateInfo, which posts the text and image URL as JSON through HttpUtil. On code 200 the screen
 * routes to "/Mine/home" and finishes. Picked media come back in onActivityResult, which fills
 * result and MediaAdapter; result is the state that picking and submitting share.
 */
package com.lormelix.mine.ui.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.upload.OssCallback;
import com.lormelix.basic.upload.OssManager;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.bean.UserInfoBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.lormelix.mine.ui.display.MediaAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Opened through ARouter by this path; AppSettingActivity's feedback entry navigates here.
 */
@Route(path = "/Mine/AdviceActivity")
public class AdviceActivity extends BaseActivity implements MediaAdapter.OnAddMediaListener {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(2131493834)
    TopNavigationView mTopNavigationView;
    /**
     * Its text must be non-empty before a submit, and it is sent as complaintContent.
     */
    @BindView(R2.id.edt_report)
    EditText edt_report;//问题描述

    private MediaAdapter mMediaAdapter;
    /**
     * Stays null until the picker first returns; only its first entry is uploaded.
     */
    List<MediaEntity> result;
    int type = -1;
    List<String> typeList;
    /**
     * Only picker results with this code are handled in onActivityResult; the picker opened from
     * setChoosePermission passes 0, so its result is not read.
     */
    private static final int REQUEST_CODE = 0x1111;
    private List<String> imgUrls;
    private List<File> fileUrls;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_activity_advice;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads the bound view fields, so it has to run after super.onCreate.
        initView();
    }

    public void initView() {
        // The right view acts as the submit button; its clicks pass a debounce aspect before
        // reaching updateInfoPrepare.
        mTopNavigationView.setOnRightViewClick(new RightViewClickListener(this));
        // Thumbnails are laid out four per row, scrolling vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mMediaAdapter = new MediaAdapter(this);
        recyclerView.setAdapter(mMediaAdapter);
        // Tapping an item goes through the permission request first, so the picker never opens
        // without storage and camera access.
        mMediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                AdviceActivity.this.setChoosePermission();
            }
        });
    }

    @Override
    public void onaddMedia() {
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(1)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(1)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(true)// 是否开启拍照
                .enableAnimation(true)// 选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(mMediaAdapter.getData())// 已选图片数据
                .mediaFilterSize(10 * 1000)
                .start(this, 1, REQUEST_CODE);// 请求码
    }

    /**
     * Asks at runtime for storage read and write and camera access. When they are granted it
     * reopens the picker over the media already shown. When they are denied it shows a toast and
     * opens nothing.
     */
    public void setChoosePermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // With an empty adapter there is nothing to show, so a granted request
                        // then does nothing.
                        if (mMediaAdapter.getData().size() > 0)
                            Phoenix.with()
                                    .pickedMediaList(mMediaAdapter.getData())// 已选图片数据
                                    .start(AdviceActivity.this, 3, 0);// 请求码
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        showToast(" 没有获取照相机权限，该功能无法使用");
                    }
                })
                .start();
    }

    /**
     * Checks the input and then uploads any image before posting. Empty text shows a toast and
     * stops before any network call. Text without a picked image calls updateInfo(""). Text with
     * an image shows a progress dialog and uploads the first entry. A failed upload shows the
     * error and posts nothing.
     */
    protected void updateInfoPrepare() {
        if (TextUtils.isEmpty(edt_report.getText().toString())) {
            showToast(R.string.mine_edit_report_id_msg);
            return;
        }
        if (result != null && !result.isEmpty()) {
            ShowDialog.showDialog(this, "提交中....", true, null);
            // Upload runs asynchronously, and the post is made only from onSuccess, so the
            // complaint always carries the stored image URL.
            OssManager.getInstance().asyncUpload(result.get(0).getFinalPath(), new OssCallback() {
                @Override
                public void onSuccess(String urlPath) {
                    ShowDialog.dissmiss();
                    // The returned storage path is appended to a fixed base URL; a path "a/b.jpg"
                    // becomes that base followed by "a/b.jpg".
                    updateInfo("http://uploads.example/" + urlPath);
                }

                @Override
                public void onFailure(String failureStr) {
                    ShowDialog.dissmiss();
                    ToastUtils.showShort(failureStr);
                }

                @Override
                public void onProgress(long progress, long max) {

                }
            });

        } else updateInfo("");
    }

    /**
     * Builds a flat map with type "7", imgUrls and complaintContent, and posts it as JSON. A
     * response code of 200 shows success, routes home and finishes; any other code shows the
     * server's message.
     */
    protected void updateInfo(String urls) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "7");
        // imgUrls is always present: an empty argument is replaced by a fixed placeholder image
        // URL.
        if (!TextUtils.isEmpty(urls))
            map.put("imgUrls", urls);
        else
            map.put("imgUrls", "https://www.baidu.com/img/baidu_jgylogo3.gif");
        map.put("complaintContent", edt_report.getText().toString());
        // Gson turns the map into one JSON object of string fields, such as
        // {"type":"7","imgUrls":"...","complaintContent":"..."}.
        HttpUtil.postRequest("http://203.0.113.10:8080/communion/complaintRecord/add", this, new Gson().toJson(map), new JsonCallback<ResponseBean<UserInfoBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean.DataBean>> resultResponseBean) {

                if (resultResponseBean.body().code == 200) {
                    ToastUtils.showShort(R.string.mine_url_report_success);
                    // Navigation happens before finish so this screen is closed once home is
                    // opened.
                    ARouter.getInstance().build("/Mine/home").navigation();
                    AdviceActivity.this.finish();
                } else
                    ToastUtils.showShort(resultResponseBean.body().message);

                // Runs after both branches, so the progress dialog is closed whatever code the
                // server returns.
                ShowDialog.dissmiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE) {
            if (intent == null) {
                return;
            }
            result = Phoenix.result(intent);
            // More than one item is rejected with a toast, and the adapter keeps its old data.
            if (result.size() > 1) {
                showToast("只能选择单张图片");
                return;
            }
            // The adapter's data is what onaddMedia and setChoosePermission pass back to the
            // picker as preselected.
            mMediaAdapter.setData(result);
        }
    }

}
