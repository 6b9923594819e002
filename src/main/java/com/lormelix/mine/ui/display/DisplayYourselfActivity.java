/*
 * Lets the user compose a post from text, picked images or a video, an optional location and a
 * public/private switch, then uploads the media and submits the post. Picker results come back
 * through onActivityResult, which checks them and stores them in result and the grid adapter. The
 * header button runs updateInfoPrepare, which uploads each file through OssManager into an
 * index-matched imgUrls list; the upload callbacks then call updateInfo to post a JSON map.
 * Location is requested once permission is granted and kept in location for both the submit and
 * the address label. The fields result, hasvedio and type hold the current pick, and the picker
 * result paths reset them.
 */
package com.lormelix.mine.ui.display;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.extension.NavigationCallbackAdapter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.provider.ForcePopWindowProvider;
import com.lormelix.basic.provider.OnPopWindowCallBackAdapter;
import com.lormelix.basic.provider.TaskInfo;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.upload.OssCallback;
import com.lormelix.basic.upload.OssManager;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.basic.widget.SwitchView;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.bean.UserInfoBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.lormelix.mine.util.RecyclerItemDecoration;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.box.route.provider.OnMapService;
import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Mine/DisplayYourselfActivity")
public class DisplayYourselfActivity extends BaseActivity implements MediaAdapter.OnAddMediaListener {

    /**
     * Request code for the gallery picker; its result is checked for count and mixed media before
     * it reaches the adapter.
     */
    private static final int REQUEST_CODE = 0x1111;
    /**
     * Request code for the picker opened from the camera button; its result is used without the
     * count and mixed-media checks.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 0x1334;
    /**
     * Request code for the system video recorder; on return the gallery picker is reopened instead
     * of reading the recorder's result.
     */
    private static final int REQUEST_CODE_TAKE_VIDEO = 0x223;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R2.id.sw_private)
    SwitchView sw_private;

    @BindView(R2.id.edt_des_time)
    EditText edt_des_time;

    private MediaAdapter mMediaAdapter;

    /**
     * Remote URLs of the uploaded media, one slot per entry of result in the same order; a null
     * slot marks an upload that has not finished.
     */
    private List<String> imgUrls;
    private List<File> fileUrls;
    /**
     * Set to 3 when the current pick contains a video, otherwise 0; updateInfo reads it only when
     * exactly one URL was uploaded.
     */
    private int type = 0;
    /**
     * URL of the uploaded video, sent in place of the imgUrls entry when type is 3.
     */
    private String ossVedioUrl;
    @BindView(R2.id.tv_address)
    TextView tvAddress;

    /**
     * Last position reported by the map service; it stays null until the first fix, and its value
     * decides what the location row does when tapped.
     */
    private OnMapService.Location location;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_activity_display_yourself;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A colour of 0 is fully transparent, so the layout shows behind the status bar; light
        // mode makes the bar icons dark, and the top margin keeps the content below the bar.
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(android.R.id.content));
        initView();
    }

    public void initView() {

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mMediaAdapter = new MediaAdapter(this);
        recyclerView.setAdapter(mMediaAdapter);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(6, 3));

        mMediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens the picker over the whole selection for preview; the tapped position is
                // not passed on.
                if (mMediaAdapter.getData().size() > 0) {
                    // 预览已选的媒体
                    Phoenix.with()
                            .pickedMediaList(mMediaAdapter.getData())
                            .start(DisplayYourselfActivity.this, 3, 0);
                }
            }
        });

        // The switch starts on, so a post is sent with open=1 unless the user turns it off.
        sw_private.setOpened(true);
    }

    /**
     * The annotation takes R2 ids because they are compile-time constants, while the body compares
     * against R.id with if/else because R ids in a library module are not constants and cannot be
     * switch cases.
     */
    @OnClick({R2.id.iv_left, R2.id.tv_left, R2.id.iv_right, R2.id.btn_camera_activity,R2.id.btn_take_picture, R2.id.btn_take_video})
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.iv_left || id == R.id.tv_left) {
            finish();
        } else if (id == R.id.iv_right) {
            updateInfoPrepare();
        } else if (id == R.id.btn_camera_activity) {
            // Uses the same picker settings as the gallery button, but with a different mode
            // argument and a request code whose result skips the checks.
            onaddMedia(2,REQUEST_CODE_TAKE_PICTURE);
        } else if (id == R.id.btn_take_picture) {
            onaddMedia();
        } else if (id == R.id.btn_take_video) {
            // Launches the system recorder; onActivityResult then opens the gallery picker so the
            // recorded clip can be chosen there.
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            startActivityForResult(intent, REQUEST_CODE_TAKE_VIDEO);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Builds the post body from the current state and sends it, so it must run only after every
     * slot of imgUrls is filled or when nothing was picked. The post type follows the media: 0 for
     * text only, 1 for one image, 2 for several images and 3 for one video.
     */
    protected void updateInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("content", edt_des_time.getText().toString());

        if (imgUrls != null && !imgUrls.isEmpty()) {
            // Several URLs are joined with a comma after each one, so [a, b] becomes "a,b," with a
            // trailing comma.
            if (imgUrls.size() > 1) {
                map.put("type", 2 + "");
                String imgs = "";
                for (String imageurl : imgUrls) {
                    imgs += imageurl + ",";
                }
                map.put("imgUrls", imgs);
            } else {
                // A single upload is either the video, sent through ossVedioUrl, or one image.
                if (type == 3) {
                    map.put("type", 3 + "");
                    map.put("imgUrls", ossVedioUrl);
                } else {
                    map.put("type", 1 + "");
                    map.put("imgUrls", imgUrls.get(0));
                }
            }
        } else {
            // A post without media needs text; the progress dialog opened by updateInfoPrepare is
            // closed before returning.
            if (TextUtils.isEmpty(edt_des_time.getText().toString())) {
                ToastUtils.showShort(R.string.mine_url_times_desc_error);
                ShowDialog.dissmiss();
                return;
            }
            map.put("type", 0 + "");
        }

        if (sw_private.isOpened()) {
            map.put("open", 1 + "");
        } else {
            map.put("open", 0 + "");
        }

        // A failure while reading the address is only logged, so the post is still sent without a
        // location.
        try {
            if(location != null) {
                map.put("location", location.getAddress());
            }
        } catch (Exception e) {
            LogUtils.i("-------定位失败----" + e.toString());
        }

        HttpUtil.postRequest("http://203.0.113.10:8080/communion/article/save", this, new Gson().toJson(map), new JsonCallback<ResponseBean<UserInfoBean.DataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean.DataBean>> response) {
                // On code 200 the user is taken to the timeline, and this screen finishes once
                // navigation arrives. If the response reports a finished task, a forced pop-up is
                // shown first and the navigation waits until it is dismissed.
                if (response.body().code == 200) {
                    if(response.body().data.isHasFinishedTask()) {
                        ARouter.getInstance().navigation(ForcePopWindowProvider.class).show(DisplayYourselfActivity.this, TaskInfo.SEND_DYNAMIC, DisplayYourselfActivity.this, new OnPopWindowCallBackAdapter() {
                            @Override
                            public void onDismiss() {
                                super.onDismiss();
                                ARouter.getInstance().build("/Mine/TimelineActivity").navigation(DisplayYourselfActivity.this, new NavigationCallbackAdapter() {
                                    @Override
                                    public void onArrival(Postcard postcard) {
                                        super.onArrival(postcard);
                                        finish();
                                    }
                                });
                            }
                        });
                    } else {
                        ToastUtils.showShort(R.string.mine_url_times_success);
                        ARouter.getInstance().build("/Mine/TimelineActivity").navigation(DisplayYourselfActivity.this, new NavigationCallbackAdapter() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                super.onArrival(postcard);
                                finish();
                            }
                        });
                    }

                } else {
                    // Any other code shows the server message and leaves the screen open so the
                    // user can try again.
                    showToast(response.body().message);
                }
                // Closes the progress dialog after every success-callback outcome.
                ShowDialog.dissmiss();
            }
        });
    }

    /**
     * Starting point for publishing: it shows a progress dialog, then posts at once when nothing
     * was picked or starts one upload per picked item. imgUrls is refilled with nulls, one per
     * item in result, so each upload writes its own slot whatever order the uploads finish in.
     */
    protected void updateInfoPrepare() {
        ShowDialog.showDialog(this,"发布中....",true,null);
        if (result == null || result.isEmpty()) {
            updateInfo();
        } else {
            imgUrls = new ArrayList<>(Collections.nCopies(result.size(), (String) null));
            for (int i = 0; i < result.size(); i++) {
                Upfile(result.get(i).getFinalPath(), i);
            }
        }
    }


    /**
     * True when the current pick holds a video; it switches Upfile to its video branch.
     */
    boolean hasvedio = false;

    /**
     * Uploads one file and stores its URL at index in imgUrls. For images, the submit fires only
     * when no null slot remains, so the last upload to finish sends the post: with three images
     * finishing in the order 2, 0, 1, the post goes out after index 1. A video's key is
     * URL-encoded and the post is sent as soon as that upload succeeds. On failure the dialog
     * closes, the message is shown and the slot stays null, so no post is sent.
     */
    public void Upfile(String path, final int index) {
        OssManager.getInstance().asyncUpload(path, new OssCallback() {
            @Override
            public void onSuccess(String obj) {
                if (hasvedio) {
                    try {

                        ossVedioUrl = "http://oss-bucket.example/" + URLEncoder.encode(obj.toString(), "utf-8");
                        imgUrls.set(index, "http://oss-bucket.example/" + URLEncoder.encode(obj.toString(), "utf-8"));
                        updateInfo();
                    } catch (Exception e) {
                        LogUtils.e("视频" + e.toString());
                    }
                } else {
                    imgUrls.set(index, "http://oss-bucket.example/" + obj);
                    if (!imgUrls.contains(null)) {
                        updateInfo();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ShowDialog.dissmiss();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onProgress(long currentSize, long targetSize) {

            }
        });
    }


    /**
     * Gallery picker for up to nine images or videos, seeded with the adapter's current selection;
     * its result returns under REQUEST_CODE.
     */
    @Override
    public void onaddMedia() {
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofAll())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(9)//最大选择数量
                .minPickNumber(0)//最小选择数量
                .spanCount(3)//每行显示个数
                .enablePreview(true)//是否开启预览
                .enableCamera(true)//是否开启相机
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)//是否开启压缩
                .compressPictureFilterSize(256)//多少kb以下的图片不压缩
                .compressVideoFilterSize(1024)//多少kb以下的视频不压缩
                .thumbnailHeight(160)// 压缩时生成图片的高度
                .thumbnailWidth(160)// 压缩时生成图片的宽度
                .enableClickSound(false)//是否开启点击声音
                .pickedMediaList(mMediaAdapter.getData())//已选的图片
                .videoFilterTime(30)//显示多少秒以内的视频
                .mediaFilterSize(10 * 1000)//显示多少kb以下的图片/视频
                .start(this, 1, REQUEST_CODE);
    }

    /**
     * Uses the same configuration as onaddMedia(), with the mode argument and request code
     * supplied by the caller.
     */
    public void onaddMedia(int code,int requestCode) {
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(MimeType.ofAll())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(9)//最大选择数量
                .minPickNumber(0)//最小选择数量
                .spanCount(3)//每行显示个数
                .enablePreview(true)//是否开启预览
                .enableCamera(true)//是否开启相机
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(true)//是否开启压缩
                .compressPictureFilterSize(256)//多少kb以下的图片不压缩
                .compressVideoFilterSize(1024)//多少kb以下的视频不压缩
                .thumbnailHeight(160)// 压缩时生成图片的高度
                .thumbnailWidth(160)// 压缩时生成图片的宽度
                .enableClickSound(false)//是否开启点击声音
                .pickedMediaList(mMediaAdapter.getData())//已选的图片
                .videoFilterTime(30)//显示多少秒以内的视频
                .mediaFilterSize(10 * 1000)//显示多少kb以下的图片/视频
                .start(this, code, requestCode);
    }

    /**
     * Current selection as returned by the picker; when it is null or empty, updateInfoPrepare
     * posts text only.
     */
    List<MediaEntity> result;

    /**
     * Drops a rejected selection and its flags and empties the grid, so the next publish sends
     * text only.
     */
    private void clearPicked() {
        result = null;
        hasvedio = false;
        type = 0;
        mMediaAdapter.setData(new ArrayList<MediaEntity>());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                hasvedio = false;
                type = 0;
                if (data == null) {
                    return;
                }
                result = Phoenix.result(data);
                // photos only records whether any image exists, while vedios counts the videos, so
                // the checks below reject a video mixed with any image and also more than one
                // video.
                int photos = 0;
                int vedios = 0;
                for (MediaEntity obj : result) {
                    if (obj.getFileType() == MimeType.ofImage()) {
                        photos = 1;
                    }// 获取从相册中拾取的媒体类型

                    if (obj.getFileType() == MimeType.ofVideo()) {
                        vedios++;
                        hasvedio = true;
                        type = 3;
                    }
                }
                if (vedios > 1) {
                    ToastUtils.showShort(R.string.mine_choose_media_more);
                    clearPicked();
                    return;
                }
                if (photos == 1 && hasvedio) {
                    ToastUtils.showShort(R.string.mine_choose_media);
                    clearPicked();
                    return;
                }

                // A picker result with more than nine items is rejected as well.
                if (result.size() > 9) {
                    showToast("只能选择单张图片");
                    clearPicked();
                    return;
                }
                mMediaAdapter.setData(result);//自己将数据添加到适配器中
                break;
            case REQUEST_CODE_TAKE_PICTURE:
                if (data == null) {
                    return;
                }
                // This result is taken as returned: only the video flag and type are derived here,
                // with no count or mixed-media checks.
                result = Phoenix.result(data);
                hasvedio = false;
                type = 0;
                for (MediaEntity obj : result) {
                    if (obj.getFileType() == MimeType.ofVideo()) {
                        hasvedio = true;
                        type = 3;
                    }
                }
                mMediaAdapter.setData(result);//自己将数据添加到适配器中
                break;

            case REQUEST_CODE_TAKE_VIDEO:
                // The recorder's returned intent is not read; the gallery picker opens so the new
                // clip can be selected, and it comes back under REQUEST_CODE.
                onaddMedia();
                break;

            default:
                break;
        }
    }


    @OnClick(R2.id.ll_location)
    public void onLlLocationClicked() {
        // With a known position, opens the location screen and passes the position under the key
        // key_sky_dynamic; otherwise asks the map service for a position again.
        if(location != null) {
            ARouter.getInstance().build("/Baidu/LocationActivity").withSerializable("key_sky_dynamic", location).navigation();
        } else {
            location();
        }
    }

    @Override
    protected void initExtras(@Nullable Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // Starts the fine-location permission request while the screen sets up its extras.
        startRequestPermission();
    }

    @Override
    public void onGranted() {
        super.onGranted();
        // Once permission is granted, fetches the position right away so the address label fills
        // in; errors are only logged so the screen stays usable without a location.
        try {
            location();
        } catch (Exception e) {
            LogUtils.i("-----onGranted--定位失败--location()--" + e.toString());
        }
    }

    /**
     * Asks the map service, found through ARouter, for the position and stores it for the submit.
     * The label is updated through View.post so the change runs on the UI thread whatever thread
     * the listener is called on.
     */
    private void location() {
        ARouter.getInstance().navigation(OnMapService.class).onLocation(this, new OnMapService.LocationListener() {
            @Override
            public void onReceiveLocation(final OnMapService.Location loc) {
                location = loc;
                tvAddress.post(new Runnable() {
                    @Override
                    public void run() {
                        tvAddress.setText(loc.getAddress());
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // Errors are shown as a toast, and location keeps its previous value.
                toast(e.getMessage());
            }
        });
    }

    /**
     * 拒绝权限后的处理
     */
    private void showDialogTipUserRequestPermission() {

        // The dialog cannot be closed with Back or by tapping outside it: the positive button asks
        // for the permission again and the negative one closes the screen.
        new AlertDialog.Builder(this)
                .setTitle("获取位置不可用")
                .setMessage("由于@星球需要获取位置信息；\n否则，您将无法正常使用@星球")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startRequestPermission();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })

                .setCancelable(false)
                .show();
    }

    /**
     * 禁止权限后的处理
     */
    @Override
    public void onDenied(@Nullable Map<String, Boolean> deniedMap) {
        super.onDenied(deniedMap);
        // A true value for fine location leads to the app-settings dialog; any other value shows
        // the dialog that can ask for the permission again.
        if (deniedMap.get(Manifest.permission.ACCESS_FINE_LOCATION).booleanValue()) {
            showDialogTipUserGoToAppSettting();
        } else {
            showDialogTipUserRequestPermission();
        }
    }

    /**
     * 禁止之后 再次弹框申请权限，而且勾选了 不再弹出的选项，禁用了权限的解决办法只有到设置页面打开权限
     * 提示用户去应用设置界面手动开启权限
     */
    private void showDialogTipUserGoToAppSettting() {

        // This dialog cannot be dismissed either; the positive button opens the app settings
        // through goToAppSetting and the negative one closes the screen.
        new AlertDialog.Builder(this)
                .setTitle("定位权限不可用")
                .setMessage("请在-应用设置-权限-中，允许@星球使用定位权限来获取用户地址")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToAppSetting();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })

                .setCancelable(false)
                .show();
    }

    private void startRequestPermission() {
        getPermissionUtils().checkPermissions(1000, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
