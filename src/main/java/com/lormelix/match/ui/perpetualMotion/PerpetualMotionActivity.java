/*
 * Shows a betting screen whose bonus totals and entry list come from one HTTP request, whose
 * countdown is pushed over a WebSocket, and which lets the user share an invite QR code. Layout
 * setup and the placeholder list come first in initViews, then initDatas loads the index data,
 * onStart opens the socket once, and onResume fetches the recommend code and renders the QR image
 * each time the screen returns. Socket messages arrive off the UI thread, are parsed into shared
 * fields and then posted to the time label. Sharing saves an image through ShareUtils into the
 * bitmap field, opens a share board, and sends that bitmap to the chosen platform.
 */
package com.lormelix.match.ui.perpetualMotion;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lormelix.basic.bean.InvateBean;
import com.lormelix.basic.bean.ResponseBean;
import com.lormelix.basic.net.BaseUrl;
import com.lormelix.basic.net.HttpUtil;
import com.lormelix.basic.net.callbck.JsonCallback;
import com.lormelix.basic.share.ShareUtils;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.adapter.PerpetualMotionAdapter;
import com.lormelix.match.pojo.SocketBean;
import com.lormelix.match.pojo.StarMotionIndex;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.github.sumimakito.awesomeqr.AwesomeQRCode;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.jetbrains.annotations.Nullable;

/**
 * ARouter opens this screen by this path, so any caller's build(...) string must match it exactly.
 */
@Route(path = "/MatchChat/PerpetualMotionActivity")
public class PerpetualMotionActivity extends BaseActivity {
    @BindView(R2.id.rl_top_navigation)
    RelativeLayout rlTopNavigation;
    @BindView(R2.id.iv_bonus)
    ImageView ivBonus;
    @BindView(R2.id.stc_sum)
    TextView stcSum;
    @BindView(R2.id.eth_sum)
    TextView ethSum;
    @BindView(R2.id.tv_totalValue)
    TextView tv_totalValue;

    @BindView(R2.id.tv_eth)
    TextView tvEth;
    @BindView(R2.id.iv_eth)
    ImageView ivEth;
    @BindView(R2.id.tv_hz)
    TextView tvHz;
    @BindView(R2.id.iv_hz)
    ImageView ivHz;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.tv_rule)
    TextView tvRule;
    @BindView(R2.id.tv_count)
    TextView tv_count;
    @BindView(R2.id.tvsCount)
    TextView tvsCount;
    @BindView(R2.id.tvsCurrency)
    TextView tvsCurrency;

    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    @BindView(R2.id.iv_qrcode)
    ImageView iv_qrcode;

    /**
     * The adapter is built around listBeans, and server rows are appended to it through addData.
     */
    private PerpetualMotionAdapter adapter;
    private List<StarMotionIndex.DataBean.ListBean> listBeans;

    private String shareUrl;
    private Bitmap bitmap;

    int TimeCount = 0;
    DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");


    SocketBean socketBean = null;
    String showtimesocket = null;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.match_activity_perpetual_motion;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Posted so the bar's layout params exist before they are changed. Both height and top
        // padding grow by the status bar height, so the bar draws under the status bar while its
        // content stays below it.
        rlTopNavigation.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = rlTopNavigation.getLayoutParams();
                params.height += BarUtils.getStatusBarHeight();
                rlTopNavigation.setLayoutParams(params);
                rlTopNavigation.setPadding(rlTopNavigation.getPaddingLeft(), rlTopNavigation.getPaddingTop() + BarUtils.getStatusBarHeight(), rlTopNavigation.getPaddingRight(), rlTopNavigation.getPaddingBottom());
            }
        });


        ShowDialog.showDialog(this, "正在努力加载中", true, null);
        // Vertical scrolling is turned off in the manager, so the list does not scroll on its own.
        rvList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // One empty ListBean is added first, so the adapter has a leading row before any data
        // arrives. Later server rows are appended after it.
        listBeans = new ArrayList<>();
        listBeans.add(new StarMotionIndex.DataBean.ListBean());
        adapter = new PerpetualMotionAdapter(listBeans);
        // Adds a transparent 10pt divider, converted to pixels, between items.
        rvList.addItemDecoration(CommonDividerDecoration.create(
                this,
                R.color.transparent, AdaptScreenUtils.pt2Px(10f), 0, 0, 4
        ));
        rvList.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connects only while client is null. The shown code never clears client, so coming back
        // from another screen does not open a second socket.
        if (client == null) socketConnet();
    }


    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // Simulates a tap on the ETH option so the initial selection and the count of 1 go through
        // the same path as a user tap.
        ivEth.performClick();
        String url = "http://203.0.113.10:8081/app/bomb/index";
        HttpUtil.getRequets(url, this, new JsonCallback<StarMotionIndex>() {
            @Override
            public void onSuccess(Response<StarMotionIndex> response) {
                int code = response.body().getCode();
                // Views are filled only for code 200 with non-null data. The loading dialog is
                // dismissed after any successful response, whatever its code.
                if (code == 200) {
                    StarMotionIndex.DataBean data = response.body().getData();
                    if (data != null) {
                        // An empty list leaves only the placeholder row in place.
                        if (!data.getList().isEmpty()) {
                            adapter.addData(data.getList());
                        }
                        StarMotionIndex.DataBean.BombBean bomb = data.getBomb();
                        // The bomb and bonus-pool sums are shown with their unit suffix appended,
                        // for example a stcSum of 50 shows as 50HZ.
                        stcSum.setText(bomb.getStcSum() + "HZ");
                        ethSum.setText(bomb.getEthSum() + "ETH");
                        StarMotionIndex.DataBean.BonuspoolBean bonuspool = data.getBonuspool();
                        tv_totalValue.setText(bonuspool.getTotalValue() + "HZ");
                    }
                }
                ShowDialog.dissmiss();
            }
        });
    }


    @OnClick(R2.id.tv_betting)
    public void onBettingClicked() {
        // Only shows a toast here. The stepper count is not read.
        showToast("投注成功");
    }


    /**
     * Bet amount shown in tv_count. The ETH option resets it to 1 and the HZ option to 1000, and
     * the steppers then move it by one.
     */
    private int indexCount = 1;

    @OnClick(R2.id.tv_add)
    public void onAddClicked() {
        indexCount++;
        tv_count.setText(indexCount + "");
    }

    @OnClick(R2.id.tv_remove)
    public void onRemoveClicked() {
        // The floor is 1 whichever option is selected, so after choosing HZ (1000) repeated taps
        // can lower it to 1.
        if (indexCount == 1) return;
        indexCount--;
        tv_count.setText(indexCount + "");
    }

    @OnClick(R2.id.iv_left)
    public void onIvLeftClicked() {
        finish();
    }

    @OnClick(R2.id.tv_AUCTION)
    public void onAUCTIONClicked() {
        ARouter.getInstance().build("/MatchChat/AuctionActivity").navigation();
    }

    @OnClick(R2.id.rl_top_navigation)
    public void onRlTopNavigationClicked() {
        // Opens the shared web view screen with the rules page URL and its title as extras.
        ARouter.getInstance().build("/MatchChat/DetailWebviewActivity")
                .withString("web_url", "http://203.0.113.20/server/prodoc/planetary_permanence_rules.html")
                .withString("web_title_show", "星球永动规则").navigation();
    }

    @OnClick(R2.id.iv_share)
    public void onShareClickesd() {
        showToast("暂无纪录");
    }

    @OnClick(R2.id.tv_share)
    public void onShareClicked() {
        // Sharing starts by building the image to send. The share board opens only after that
        // image is in the bitmap field.
        saveQrcodeToGallery();
    }

    @OnClick(R2.id.iv_bonus)
    public void onIvBonusClicked() {
        ARouter.getInstance().build("/MatchChat/PerpetualMotionRecordActivity").navigation();
    }

    @OnClick({R2.id.iv_eth, R2.id.tv_eth})
    public void onEthClicked() {
        indexCount = 1;
        tv_count.setText("1");
        ivEth.setImageResource(R.mipmap.match_icon_choice_checked);
        ivHz.setImageResource(R.mipmap.match_icon_choice_normal);
    }

    @OnClick({R2.id.iv_hz, R2.id.tv_hz})
    public void onIvHzClicked() {
        indexCount = 1000;
        tv_count.setText("1000");
        ivHz.setImageResource(R.mipmap.match_icon_choice_checked);
        ivEth.setImageResource(R.mipmap.match_icon_choice_normal);
    }

    OkHttpClient client;
    private WebSocket mWebSocket;
    private Timer mTimer;

    public void socketConnet() {
        // A fresh OkHttpClient is made and kept in client. It also serves as the flag onStart
        // checks and as the handle onDestroy uses to shut down its executor.
        Request request = new Request.Builder().url("ws://203.0.113.10:8099").build();
        client = new OkHttpClient();
        client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                LogUtil.i("---webSocket-onOpen", "webSocket" + response.toString());
                // The socket is stored only once it opens, so onDestroy can cancel it. Until then
                // mWebSocket stays null.
                mWebSocket = webSocket;

            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                LogUtil.i("---webSocket---onMessage", text);
                try {
                    socketBean = null;
                    socketBean = JSON.parseObject(text, SocketBean.class);
                    // timestemp is treated as a count of seconds and split into hours, minutes and
                    // seconds. For example 3725 gives hour 1, minute 2, second 5, shown as
                    // 01:02:05.
                    int timestemp = socketBean.getTimestemp();
                    // Hours are not wrapped at 24, so 90000 seconds shows as 25:00:00.
                    int hour = timestemp / (60 * 60);
                    int minute = (timestemp / 60) % 60;
                    int second = (timestemp % 60);

                    String hourText = "";
                    String minuteText = "";
                    String secondText = "";

                    // Values below 10 get a leading zero so each part has at least two digits.
                    if (hour > 9) {
                        hourText = hourText + hour;
                    } else {
                        hourText = "0" + hour;
                    }
                    if (minute > 9) {
                        minuteText = minuteText + minute;
                    } else {
                        minuteText = "0" + minute;
                    }
                    if (second > 9) {
                        secondText = secondText + second;
                    } else {
                        secondText = "0" + second;
                    }
                    showtimesocket = hourText + ":" + minuteText + ":" + (secondText);
                    printToScreen();

                } catch (Exception e) {
                    LogUtil.i("---webSocket--onFailure", e.toString());
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                LogUtil.i("---webSocket---onMessage.bytes", bytes.toString());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the socket client's dispatcher threads, then recycles the shared bitmap and
        // cancels the socket if it opened.
        client.dispatcher().executorService().shutdown();
        if (bitmap != null) bitmap.recycle();
        if (mWebSocket != null) mWebSocket.cancel();
    }

    private void printToScreen() {
        // Posts the label update to the UI thread, because the caller runs on the socket thread.
        // The view is looked up by id each time.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TextView) findViewById(R.id.tv_time_show)).setText(showtimesocket);
                LogUtil.i("---webSocket---printToScreen", showtimesocket);

            }
        });
    }


    /**
     * --------------------------------------------------------------------------
     * 分享
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(PerpetualMotionActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(PerpetualMotionActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(PerpetualMotionActivity.this, "分享取消了", Toast.LENGTH_LONG).show();
        }
    };
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // The QR view is hidden again before the share is sent. saveQrcodeToGallery made it
            // visible beforehand.
            iv_qrcode.setVisibility(View.GONE);
            // Wraps the bitmap that saveQrcodeToGallery stored, and uses quality compression for
            // the upload.
            UMImage image = new UMImage(PerpetualMotionActivity.this, bitmap);
            image.compressStyle = UMImage.CompressStyle.QUALITY;//采用质量压缩的方式进行压缩
            new ShareAction(PerpetualMotionActivity.this).setPlatform(share_media).setCallback(umShareListener)//回调监听器
                    .withMedia(image)
                    .share();
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        String url = BaseUrl.HTTP_userCountCoin_share;
        HttpUtil.getRequets(url, this, new JsonCallback<ResponseBean<InvateBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<InvateBean>> response) {
                if (response.body().code == 200) {
                    InvateBean data = response.body().data;
                    // The invite link is the register page with the server's recommend code
                    // appended. This is the content encoded into the QR image.
                    shareUrl = "http://www.appserver.example/server/register/register.html?recommendCode=" + data.getRecommendCode();
                    AwesomeQRCode.Renderer renderer = new AwesomeQRCode.Renderer();
                    // Size, margin and logo radius come from dimension resources. The launcher
                    // icon is drawn as a logo at a quarter of the code's size.
                    renderer.contents(shareUrl)
                            .size(getResources().getDimensionPixelSize(com.lormelix.basic.R.dimen.qrcode_size))
                            .margin(getResources().getDimensionPixelSize(com.lormelix.basic.R.dimen.qrcode_size_margin))
                            .dotScale(1f)
                            .logoRadius(getResources().getDimensionPixelOffset(com.lormelix.basic.R.dimen.qrcode_size_logo_radius))
                            .logo(BitmapFactory.decodeResource(getResources(), com.lormelix.basic.R.mipmap.ic_launcher))
                            .logoScale(0.25f)
                            .colorDark(getResources().getColor(com.lormelix.basic.R.color.colorinDark))
                            .renderAsync(new AwesomeQRCode.Callback() {
                                @Override
                                public void onRendered(AwesomeQRCode.Renderer renderer, final Bitmap bitmap) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            iv_qrcode.setImageBitmap(bitmap);
                                        }
                                    });
                                }

                                @Override
                                public void onError(AwesomeQRCode.Renderer renderer, Exception e) {
                                    // A render error is only printed, and the view keeps whatever
                                    // image it had.
                                    e.printStackTrace();
                                }
                            });
                }
            }
        });
    }

    private void saveQrcodeToGallery() {
        // The view is made visible before ShareUtils receives it. The bitmap ShareUtils returns
        // replaces the field that the share board listener sends.
        iv_qrcode.setVisibility(View.VISIBLE);
        bitmap = new ShareUtils().saveQrcodeToGallery(this, getLayoutInflater(), iv_qrcode);
        showUmShare();
    }

    /**
     * 分享
     */
    private void showUmShare() {
        // Offers only the two WEIXIN platforms. Picking one runs shareBoardlistener, and its
        // outcome goes to umShareListener.
        new ShareAction(this).
                setDisplayList(SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(shareBoardlistener).setCallback(umShareListener).open();
    }



    @OnClick(R2.id.tv_rule)
    public void onTvRuleClicked() {
    }
}
