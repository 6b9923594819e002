/*
 * Gathers the details for a new group chat (avatar, name, location and introduction) and then
 * opens the contact selector with them. Location permission is requested as extras are read; once
 * it is granted, onGranted fetches the current location from the map service, keeps it and shows
 * its city. Tapping the avatar asks for storage and camera permission and opens an image picker.
 * onActivityResult then uploads the chosen image through the presenter and shows it, and the
 * presenter's onUpdateResult stores the uploaded path. The next button passes the trimmed text
 * fields, that path and the shown address to the next screen.
 */
package com.lormelix.language.ui.groupChat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.language.R;
import com.lormelix.language.ui.groupChat.contract.CreateGroupChatContract;
import com.lormelix.language.ui.groupChat.presenter.CreateGroupChatPresenter;
import com.blankj.utilcode.util.LogUtils;
import com.box.route.provider.OnMapService;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Language/CreateGroupChatActivity")
public class CreateGroupChatActivity extends BaseMvpActivity<CreateGroupChatContract.Presenter> implements CreateGroupChatContract.View {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    EditText mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.et_group_chat_intro)
    EditText mEtGroupChatIntro;
    @BindView(R.id.bt_next)
    Button mBtNext;
    /**
     * Last location from the map service, null until a fix arrives. The location row uses it to
     * choose between asking for permission again and opening the map screen.
     */
    private OnMapService.Location location;
    /**
     * Request code for the picker; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_CODE = 0x1111;
    List<MediaEntity> result;
    /**
     * Path reported by onUpdateResult after an upload. It is null until then, and the next button
     * sends whatever it holds.
     */
    private String mPicturePath;
    private static final int REQUEST_CODE_TAKE_PICTURE = 0x1334;

    @Nullable
    @Override
    public CreateGroupChatContract.Presenter createPresenter() {
        return new CreateGroupChatPresenter(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_create_group_chat;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

    }

    private void setChoosePermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted((List<String> data) -> {
                    chooseDialog();
                })
                .onDenied((List<String> permissions) -> {
                    // Storage or camera permission was denied.
                    showToast(" 没有获取照相机权限，该功能无法使用");
                })
                .start();
    }

    private void chooseDialog() {
        slectorPhoto(1, REQUEST_CODE);
    }

    /*
     * 选择图片
     */

    private void slectorPhoto(int pickMode, int requestCode) {
        LogUtils.d("xyz---->slectorPhoto");
        // The picker allows at most one image, offers the camera and compression, and shows three
        // thumbnails per row at 160 by 160.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)
                .fileType(MimeType.ofImage())
                .maxPickNumber(1)
                .minPickNumber(0)
                .spanCount(3)
                .enablePreview(true)
                .enableCamera(true)
                .enableAnimation(true)
                .enableCompress(true)
                .compressPictureFilterSize(512)
                .thumbnailHeight(160)
                .thumbnailWidth(160)
                .enableClickSound(false)
                .mediaFilterSize(0)
                .start(this, pickMode, requestCode);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("xyz---->onActivityResult" + requestCode);
        // Only picker results are handled; a null intent or an empty selection returns without
        // uploading.
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            result = Phoenix.result(data);
            if (result.isEmpty()) {
                return;
            }
            // Only the first selected entry is used. The upload starts before the local preview
            // loads, and the uploaded path arrives later through onUpdateResult.
            getPresenter().onUpLoadByOss(result.get(0).getFinalPath());
            GlideExtensionKt.loadAvatar(mIvAvatar, result.get(0).getFinalPath());
        }
    }

    @Override
    public void onUpdateResult(String picturePath) {
        this.mPicturePath = picturePath;

        LogUtils.d("xyz---->" + picturePath);
    }

    @OnClick(R.id.iv_avatar)
    public void onMIvAvatarClicked() {
        setChoosePermission();
    }

    @Override
    protected void initExtras(@Nullable Bundle extras) {
        super.initExtras(extras);
        // Asks for fine location with request code 1000 as soon as extras are read, so the address
        // can fill in before the user taps the location row.
        startRequestPermission();
    }

    @OnClick(R.id.ll_location)
    public void onMLlLocationClicked() {
        // Without a stored fix, tapping retries the permission request and with it the lookup.
        // With a fix, the location is passed to the map route under "key_sky_dynamic".
        if (location == null) {
            startRequestPermission();
        } else {
            ARouter.getInstance().build("/Baidu/LocationActivity").withSerializable("key_sky_dynamic", location).navigation();
        }
    }

    @Override
    public void onGranted() {
        super.onGranted();
        // The map service is looked up through ARouter on each grant, and each lookup starts a
        // fresh location request.
        ARouter.getInstance().navigation(OnMapService.class).onLocation(this, new OnMapService.LocationListener() {
            @Override
            public void onReceiveLocation(OnMapService.Location l) {
                location = l;
                // Setting the text via post runs it on the UI thread, whatever thread the listener
                // is called on.
                mTvAddress.post(new Runnable() {
                    @Override
                    public void run() {
                        mTvAddress.setText(l.getCity());
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows the exception message; location keeps its previous value.
                toast(e.getMessage());
            }
        });
    }

    @OnClick(R.id.bt_next)
    public void onMBtNextClicked() {
        // Name and introduction are trimmed and may be empty; navigation proceeds either way.
        String groupName = mTvName.getText().toString().trim();
        String groupIntro = mEtGroupChatIntro.getText().toString().trim();
        ARouter.getInstance().build("/Language/SelectorContactActivity")
                .withString("msg", "你为什么要加群？？？")
                .withString("tname", groupName)
                .withString("announcement", groupIntro)
                .withString("icon", mPicturePath)
                .withString("location", mTvAddress.getText().toString())
                .navigation();
    }

    /**
     * 授权定位权限后，启动定位服务
     */
    private void startRequestPermission() {
        getPermissionUtils().checkPermissions(1000, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
