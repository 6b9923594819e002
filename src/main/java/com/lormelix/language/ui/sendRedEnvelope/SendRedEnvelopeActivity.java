/*
 * Screen for composing a red envelope. It reads a packet type and a session id from the launching
 * intent, lets the user highlight one of two currency rows, and on send packs the type, an id, the
 * session id, a description and a one-element string list into a result intent before finishing.
 * Clicks on the Sto and Eth rows update the coinid field and call choiceCurrency for the
 * highlight. The send button and the presenter's onSuccess callback both end in toChatInterface
 * with the same fixed id.
 */
package com.lormelix.language.ui.sendRedEnvelope;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.elbelor.api.pojo.BaseResponse;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.language.R;
import com.lormelix.language.R2;
import com.lormelix.language.ui.sendRedEnvelope.contract.SendRedEnvelopeContract;
import com.lormelix.language.ui.sendRedEnvelope.presenter.SendRedEnvelopePresenter;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * @Description: 发红包
 */
@Route(path = "/Language/SendRedEnvelopeActivity")
public class SendRedEnvelopeActivity extends BaseMvpActivity<SendRedEnvelopeContract.Presenter> implements SendRedEnvelopeContract.View {
    /**
     * Each annotated field is filled by the Butter Knife binding class from the matching view id
     * in the layout.
     */
    @BindView(R2.id.iv_sto)
    ImageView mIvSto;
    @BindView(R2.id.tv_sto)
    TextView mTvSto;
    @BindView(R2.id.iv_eth)
    ImageView mIvEth;
    @BindView(R2.id.tv_eth)
    TextView mTvEth;
    @BindView(R2.id.tvs_amount)
    TextView mTvsAmount;
    @BindView(R2.id.et_amount)
    EditText mEtAmount;
    @BindView(R2.id.tv_unit)
    TextView mTvUnit;
    @BindView(R2.id.et_number)
    EditText mEtNumber;
    @BindView(R2.id.ll_num)
    LinearLayout mLlNum;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.bt_send)
    Button mBtSend;
    @BindView(R2.id.ll_sto)
    LinearLayout mLlSto;
    @BindView(R2.id.ll_eth)
    LinearLayout mLlEth;

    /**
     * Set to "2" by a Sto row click and to "1" by an Eth row click.
     */
    String coinid = "1";
    /**
     * Packet type: 2 hides the number row, and any other value shows it.
     */
    private int type = 2;
    /**
     * Holds whatever the launching intent carried, which is null when the extra is absent, and is
     * copied unchanged into the result.
     */
    private String sessionId = "";

    @Nullable
    @Override
    public SendRedEnvelopeContract.Presenter createPresenter() {
        return new SendRedEnvelopePresenter(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_send_red_envelope;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Highlights the Sto row before the intent is read, so the screen opens with position 0
        // selected whatever type arrives.
        choiceCurrency(0);
        Intent intent = getIntent();
        // With no "type" extra this falls back to 2. For example, an intent carrying type 1 keeps
        // mLlNum visible.
        type = intent.getIntExtra("type", 2);
        sessionId = intent.getStringExtra("sessionId");
        if (type == 2) {
            mLlNum.setVisibility(View.GONE);
        } else {
            mLlNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        mBtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does not go through the presenter; it builds the result directly.
                toChatInterface("111111111");
            }
        });
        mLlSto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of these two calls does not matter, because choiceCurrency never reads
                // coinid.
                coinid = "2";
                choiceCurrency(0);
            }
        });
        mLlEth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceCurrency(1);
                coinid = "1";
            }
        });
    }

    /**
     * 将红包信息返回给聊天界面
     */
    final void toChatInterface(String coinid) {
        // Trimmed text is what gets sent, but the fallback check below tests the untrimmed length.
        // A whitespace-only entry therefore has length 1 or more and sends an empty description,
        // not the default prompt.
        String describeOfRedPacket = mEtContent.getText().toString().trim();
        Intent intent = new Intent();

        //红包类型
        intent.putExtra("RedPacketTypeValue", type);
        // This key receives the method parameter, which shadows the coinid field.
        intent.putExtra("redPacketID", coinid);//红包ID
        intent.putExtra("isGrabed", false);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("describeOfRedPacket", mEtContent.length() < 1 ? "快来抢红包吧" : describeOfRedPacket);//红包描述
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("艾特星球");
        intent.putStringArrayListExtra("RESULT_DATA", arrayList);
        // The caller gets RESULT_OK and this intent in its result callback only if it started this
        // screen for a result. finish() closes the screen right after.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 选择货币
     *
     * @param pos
     */
    final void choiceCurrency(int pos) {
        // The ring and text colour of each row depend only on whether pos equals that row's index.
        // For example, pos 2 turns both rows grey.
        mIvSto.setImageDrawable(getResources().getDrawable(pos == 0 ? R.drawable.ring_linear_gradient_77f_52c : R.drawable.ring_d8d));
        mIvEth.setImageDrawable(getResources().getDrawable(pos == 1 ? R.drawable.ring_linear_gradient_77f_52c : R.drawable.ring_d8d));
        // Any pos other than 0 shows the Eth unit, so pos 2 shows Eth while neither row is
        // highlighted.
        mTvUnit.setText(getString(pos == 0 ? R.string.language_sto : R.string.language_eth));
        mTvSto.setTextColor(getResources().getColor(pos == 0 ? R.color.black : R.color.grey_d8));
        mTvEth.setTextColor(getResources().getColor(pos == 1 ? R.color.black : R.color.grey_d8));
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {

        // A successful presenter response leads to the same result path as the send button, with
        // the same fixed id.
        toChatInterface("111111111");

    }
}
