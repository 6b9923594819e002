/*
 * Real-name verification screen. The user types a name and ID number, then taps the image to pick
 * one photo of the ID card through the Phoenix picker once runtime permissions are granted.
 * onActivityResult stores the picked media in result and sets isChooseIdImg. Submit checks the
 * inputs, uploads that photo through OssManager, then posts the name, ID number and resulting
 * image URL as JSON. A response code of 200 opens /Mine/home and closes this screen.
 */
package com.lormelix.mine.ui.certificate;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.upload.OssCallback;
import com.lormelix.basic.upload.OssManager;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.basic.PermissionsChecker;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.bean.UserInfoBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.lormelix.mine.ui.display.MediaAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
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
import java.util.Map;

/**
 * @Description: 实名认证
 */
@Route(path = "/Mine/CertificationActivity")
public class CertificationActivity extends BaseActivity {

    /**
     * These views are filled in by CertificationActivity_ViewBinding before any click handler can
     * run.
     */
    @BindView(R2.id.id_et_userName)
    EditText id_et_userName;
    @BindView(R2.id.id_et_idnum)
    EditText id_et_idnum;
    @BindView(R2.id.imv_idcard)
    ImageView imv_idcard;
    @BindView(R2.id.id_btn_submit)
    Button id_btn_submit;


    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_RESULT_REQUEST = 162;
    private static final int REQUEST_CODE_TAKE_PICTURE = 0x1334;// 拍照
    private static final int REQUEST_CODE = 0x1111;  // 相册-自定义的请求码,用于返回onActivityResult()方法判断(判断是谁的返回)
    private static final int REQUEST_PERMISSION = 0x0000a5;// 相册-判断权限

    private MediaAdapter mMediaAdapter;//适配器
    private PermissionsChecker mPermissionsChecker;
    private boolean isClickCamera;
    /**
     * Set only in onActivityResult; its first entry's final path is both shown in the preview and
     * uploaded on submit.
     */
    List<MediaEntity> result;
    MediaEntity resultMediaEntity;
    Bitmap bitmap = null;
    private String imagePath; //图片地址
    private String imvUrl;
    private Uri imageUri;

    /**
     * Becomes true only after a non-empty picker result, so once updateInfo passes this check,
     * result holds at least one entry.
     */
    boolean isChooseIdImg; //是否选择身份证照片

    //相册权限
    static final String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_activity_certification;
    }


    /**
     * One handler serves both bound views, and the clicked view's id decides between submitting
     * and picking a photo.
     */
    @OnClick({R2.id.id_btn_submit, R2.id.imv_idcard})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.id_btn_submit) {
            updateInfo();
        } else if (id == R.id.imv_idcard) {
            //点击身份证图片选择相片
            setChoosePermission();
        }
    }

    protected void updateInfo() {
        // Checks run in order and stop at the first failure: name, then ID number, then photo,
        // each with its own toast.
        if (TextUtils.isEmpty(id_et_userName.getText().toString())) {
            showToast(R.string.mine_edit_name_plase);
            return;
        } else if (TextUtils.isEmpty(id_et_idnum.getText().toString()) || (id_et_idnum.getText().toString().length() != 15 && id_et_idnum.getText().toString().length() != 18)) {
            showToast(R.string.mine_edit_idcard_plase);
            return;

        } else if (!isChooseIdImg) {
            showToast(R.string.mine_edit_idcard_img_plase);
            return;
        }

        // Reached only when all three checks pass.
        updateFileOss();

    }

    protected void updateFileOss() {
        File file = new File(result.get(0).getFinalPath());

        // The progress dialog stays up until one of the upload callbacks below dismisses it.
        ShowDialog.showDialog(this, "提交中....", true, null);
        OssManager.getInstance().asyncUpload(result.get(0).getFinalPath(), new OssCallback() {
            @Override
            public void onSuccess(String url) {
                ShowDialog.dissmiss();
                // The stored URL is a fixed host prefix plus the string that the upload returns,
                // and it is passed on to updateFile.
                updateFile("http://files.example/" + url);
                LogUtils.i("http://files.example/" + url);
            }

            @Override
            public void onFailure(String msg) {
                ShowDialog.dissmiss();
                // On failure the message is shown and the inputs and picked photo are kept, so a
                // second tap on submit uploads again.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }


    protected void updateFile(String imgUrl) {
        // Gson turns this map into a JSON object whose keys are name, idCard and imgUrls.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("name", id_et_userName.getText().toString());
        stringMap.put("idCard", id_et_idnum.getText().toString());
        stringMap.put("imgUrls", imgUrl);

        HttpUtil.postRequest("http://203.0.113.10:8080/user/userRealAuthentication/add", this, new Gson().toJson(stringMap), new JsonCallback<ResponseBean<UserInfoBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean.DataBean>> response) {
                // Only code 200 counts as success; any other code shows the server's message and
                // leaves the user on this screen.
                if (response.body().code == 200) {
                    ToastUtils.showShort(R.string.mine_url_updateinfo_success);
                    ARouter.getInstance().build("/Mine/home").navigation();
                    CertificationActivity.this.finish();
                } else {
                    ToastUtils.showShort(response.body().message);
                }
                ShowDialog.dissmiss();
            }
        });
    }


    //相册
    public void onaddMedia(int source, int REQUEST_CODE) {
        // source is 1 when the album is chosen and 2 when the camera is chosen. The REQUEST_CODE
        // parameter hides the class constant of the same name, and its value is what
        // onActivityResult receives.
        int maxPickNumber = 1;//相册选择图片最大张数
        int minPickNumber = 0;//相册选择图片最小张数
        int spanCount = 1;//相册显示一行图片张数
        boolean enablePreview = true;
        boolean enableCamera = true;
        boolean enableAnimation = true;
        int thumbnailHeight = 160;
        int thumbnailWidth = 160;
        boolean enableClickSound = false;
        int mediaFilterSize = 0;
        boolean enableCompress = true;
        int compressPictureFilterSize = 512;

        // One image at most and none required, so an empty pick is possible and is handled in
        // onActivityResult.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)
                .fileType(MimeType.ofImage())
                .maxPickNumber(maxPickNumber)
                .minPickNumber(minPickNumber)
                .spanCount(spanCount)
                .enablePreview(enablePreview)
                .enableCamera(enableCamera)
                .enableAnimation(enableAnimation)
                .enableCompress(enableCompress)
                .compressPictureFilterSize(compressPictureFilterSize)
                .thumbnailHeight(thumbnailHeight)
                .thumbnailWidth(thumbnailWidth)
                .enableClickSound(enableClickSound)
                .mediaFilterSize(mediaFilterSize)
                .start(this, source, REQUEST_CODE);
    }

    /**
     * Asks for storage and camera permissions at runtime. Only when they are granted does the
     * album-or-camera dialog open; a denial just shows a toast.
     */
    public void setChoosePermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        chooseDialog();
                    }
                })
                .onDenied(new Action<List<String>>() {

                    @Override
                    public void onAction(List<String> permissions) {
                        showToast(" 没有获取照相机权限，该功能无法使用");
                    }
                }).start();
    }

    /**
     * The negative button opens the album and the positive button the camera. Each dismisses the
     * dialog before starting the picker.
     */
    private void chooseDialog() {
        new AlertDialog.Builder(this).setTitle("选择头像")
                .setNegativeButton("相册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //打开相册
                        onaddMedia(1, REQUEST_CODE);
                    }
                })
                .setPositiveButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onaddMedia(2, REQUEST_CODE_TAKE_PICTURE);
                    }
                }).show();

    }

    /**
     * resultCode is not checked: a cancelled pick is recognised only by null data or an empty
     * Phoenix result, and request codes not listed here are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // An empty or missing result returns early, leaving any photo picked earlier and
                // the flag unchanged.
                if (data == null || Phoenix.result(data).isEmpty()) {
                    return;
                }
                isChooseIdImg = true;
                result = Phoenix.result(data);
                Glide.with(this).load(result.get(0).getFinalPath()).into(imv_idcard);
                break;
            // The camera branch does the same as the album branch; the two request codes only
            // record which choice started the picker.
            case REQUEST_CODE_TAKE_PICTURE:
                if (data == null || Phoenix.result(data).isEmpty()) {
                    return;
                }
                isChooseIdImg = true;
                result = Phoenix.result(data);
                Glide.with(this).load(result.get(0).getFinalPath()).into(imv_idcard);
                break;
        }
    }


}
