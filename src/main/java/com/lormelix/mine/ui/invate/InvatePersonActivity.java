/*
 * Shows the user's invite earnings and invite count fetched from the server, builds an invite link
 * from the returned recommend code, and renders that link as a QR code with the launcher icon as
 * its logo. The link is kept in shareUrl for the copy button. The share button first requests
 * storage permissions, then draws an offscreen layout holding the rendered QR image into bitmap
 * and opens a share board. Picking a platform shares that bitmap, so sharing relies on the QR
 * render having filled imv_invate first.
 */
package com.lormelix.mine.ui.invate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.bean.InvateBean;
import com.lormelix.basic.share.SystemUtils;
import com.lormelix.basic.ui.BaseActivity2;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.sumimakito.awesomeqr.AwesomeQRCode;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Registered with the router under this path, so other modules open it by path string rather than
 * by class.
 */
@Route(path = "/Mine/InvatePersonActivity")
public class InvatePersonActivity extends BaseActivity2 {

    @BindView(R2.id.top_navigation)
    TopNavigationView topNavigationView;

    @BindView(R2.id.imv_invate)
    ImageView imv_invate;

    @BindView(R2.id.tv_invate_money)
    TextView tv_invate_money;

    @BindView(R2.id.tv_invate_count)
    TextView tv_invate_count;

    /**
     * Invite link built in the count response; null until that response arrives with code 200, and
     * copied as it stands by the copy button.
     */
    private String shareUrl;

    private File imageFile;



    @Override
    protected int getContentViewLayoutId() {
        return R.layout.mine_layout_mine_invite;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        HashMap<String, String> map = new HashMap<>();

        // Posted rather than run at once, so the status-bar margin is added on a later
        // message-queue pass; a delay of 0 only defers it.
        topNavigationView.postDelayed(new Runnable() {
            @Override
            public void run() {
                BarUtils.addMarginTopEqualStatusBarHeight(topNavigationView);
            }
        }, 0);

        // GET with an empty parameter map. On code 200 the two counts fill the text views and the
        // QR render starts; any other code shows the server's message as a toast.
        HttpUtil.getRequets("http://203.0.113.10:8080/userCountCoin/count/coinvalue", this, map, new JsonCallback<ResponseBean<InvateBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<InvateBean>> response) {
                if (response.body().code == 200) {
                    InvateBean invateBean = response.body().data;
                    tv_invate_money.setText(invateBean.getRecommendCoinValue() + "");
                    tv_invate_count.setText(invateBean.getRecommendCount() + "");
                    shareUrl = "http://www.invite-host.example/server/register/register.html?recommendCode=" + invateBean.getRecommendCode();

                    // The QR render needs the link, so it can only start from this callback.
                    initQRCode(shareUrl);


                } else {
                    ToastUtils.showShort(response.body().message);
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the result forwarded here so that results coming back from the
        // target app reach umShareListener.
        UMShareAPI.get(InvatePersonActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both buttons share one handler and are told apart by view id; R2 ids feed the annotation
     * while R ids are compared at runtime.
     */
    @OnClick({R2.id.bt_invate_friend, R2.id.bt_invate_copy})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_invate_friend) {
            setChoosePermission();
        } else if (id == R.id.bt_invate_copy) {
            copyTextToSystem(InvatePersonActivity.this, shareUrl); //复制成功
        }
    }

    /**
     * Reports each share outcome with a long toast; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA mShareMedia) {
            Toast.makeText(InvatePersonActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA mShareMedia, Throwable throwable) {
            Toast.makeText(InvatePersonActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA mShareMedia) {
            Toast.makeText(InvatePersonActivity.this, "分享取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Share image, set by saveQrcodeToGallery just before the board opens and read when a platform
     * is picked.
     */
    private Bitmap bitmap;
    /**
     * Runs when the user picks a target on the board: wraps bitmap with quality compression and
     * shares it straight to that platform.
     */
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            UMImage image = new UMImage(InvatePersonActivity.this, bitmap);
            image.compressStyle = UMImage.CompressStyle.QUALITY;
            new ShareAction(InvatePersonActivity.this).setPlatform(share_media)
                    .setCallback(umShareListener)
                    .withMedia(image).share();

        }
    };

    /**
     * Opens the board offering only the two WEIXIN targets; the actual share is started by
     * mShareBoardlistener.
     */
    private void showUmShare() {
        new ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(mShareBoardlistener)
                .setCallback(umShareListener)
                .open();

    }

    /**
     * Size, margin and logo corner radius come from dimension resources, the logo is scaled by
     * 0.25 and the dark modules use colorinDark. A render error is only printed, leaving
     * imv_invate without a QR image.
     */
    private void initQRCode(String content) {
        AwesomeQRCode.Renderer renderer = new AwesomeQRCode.Renderer();
        renderer.contents(content)
                .size(getResources().getDimensionPixelSize(R.dimen.qrcode_size))
                .margin(getResources().getDimensionPixelSize(R.dimen.qrcode_size_margin))
                .dotScale(1f) //控制二维码点大小
                .logoRadius(getResources().getDimensionPixelOffset(R.dimen.qrcode_size_logo_radius))
                .logo(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .logoScale(0.25f)
                .colorDark(getResources().getColor(R.color.colorinDark))
                .renderAsync(new AwesomeQRCode.Callback() {
                    @Override
                    public void onRendered(AwesomeQRCode.Renderer renderer, Bitmap bitmap) {
                        // rendering finishes off the UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // View updates must happen on the UI thread, hence the hop before
                                // the bitmap is loaded into imv_invate.
                                GlideExtensionKt.load(imv_invate, bitmap);
                            }
                        });
                    }

                    @Override
                    public void onError(AwesomeQRCode.Renderer renderer, Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Asks for read and write external storage at runtime; the share image is built only in the
     * granted branch, and the denied branch just shows a toast.
     */
    public void setChoosePermission() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        saveQrcodeToGallery();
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
     * Inflates the standalone QR layout, copies the drawable currently shown in imv_invate into
     * it, draws it into bitmap and then opens the share board.
     */
    private void saveQrcodeToGallery(){
        View qrcodeLayout = getLayoutInflater().inflate(R.layout.mine_activity_invate_qrcode, null, false);
        ImageView iv_noe_qrcode = qrcodeLayout.findViewById(R.id.qrcodeImageView);
        iv_noe_qrcode.setImageDrawable(imv_invate.getDrawable());
        DisplayMetrics displayMetrics = SystemUtils.getWindowDisplayMetrics(this);
        // The inflated layout has no parent, so the window's full width and height are passed as
        // the size to draw it at.
        bitmap =SystemUtils.generateImageFromView(qrcodeLayout, displayMetrics.widthPixels , displayMetrics.heightPixels);
        showUmShare();



    }

    /**
     * Puts str on the clipboard as plain text under a fixed label; the success toast is shown
     * before the clip is set.
     */
    public static void copyTextToSystem(Context context, String str) {
        ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", str);
        ToastUtils.showShort("复制成功");
        /* 将ClipData内容放到系统剪贴板里。*/
        mClipboardManager.setPrimaryClip(mClipData);
    }


}
