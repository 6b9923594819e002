/*
 * Home screen fragment of the language module. It inflates its layout, lowers the top bar below
 * the status bar, and wires three click targets. The header row opens the message screen, the
 * address-book icon opens the address book, and the read button shows a dialog whose confirm
 * button clears all unread counts in the NIM message service. Each click first passes through
 * DebounceAspect via a closure, so the real handler runs only when the aspect proceeds. initViews
 * dereferences the bound view fields, so LanguageFragment_ViewBinding must have filled them before
 * it runs.
 */
package com.lormelix.language.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.language.R;
import com.lormelix.language.ui.addressBook.PopuWindowParent;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/Language/home")
public class LanguageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Built once in the static initializer and shared by every click's join point for onClick.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("LanguageFragment.java", LanguageFragment.class);
        // Describes a public void onClick(View v) of this class. The aspect receives it as part of
        // each join point.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.home.LanguageFragment", "android.view.View", "v", "", "void"), 200);
    }

    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.rl_top_navigation)
    RelativeLayout mRlTopNavigation;
    @BindView(R.id.read_message_img_btn)
    ImageButton readMessageBtn;
    private PopuWindowParent mPopuWindowParent;


    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.language_fragment_home, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The fragment is the header's listener, so header clicks reach onClick below and, through
        // the aspect, handleOnClick.
        headLayout.setOnClickListener(this);
        // Top padding grows by the status bar height so the bar's content sits below it. Both this
        // and the height change below add to the current values, so running them again on the same
        // views would add the amounts a second time.
        mRlTopNavigation.setPadding(
                mRlTopNavigation.getPaddingLeft(),
                mRlTopNavigation.getPaddingTop() + BarUtils.getStatusBarHeight(),
                mRlTopNavigation.getPaddingRight(),
                mRlTopNavigation.getPaddingBottom()
        );
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mRlTopNavigation.getLayoutParams();
        // Height grows by the action bar height. The layout params must be MarginLayoutParams or
        // the cast above fails, and the bar needs a height in pixels for the addition to enlarge
        // it.
        params.height += BarUtils.getActionBarHeight();
        mRlTopNavigation.setLayoutParams(params);


        // Each listener is handed this fragment. The read-dialog listener uses it to call
        // showisReadDialog.
        mIvAddressBook.setOnClickListener(new LanguageFragment$AddressBookClickListener(this));
        readMessageBtn.setOnClickListener(new LanguageFragment$ShowReadDialogClickListener(this));
        initListener();

    }



    @BindView(R.id.iv_address_book)
    ImageView mIvAddressBook;

    @BindView(R.id.head_liner)
    LinearLayout headLayout;


    private void initListener() {
        List<String> list = new ArrayList<>();
        list.add("全部消息");
        list.add("只看匹配");
        list.add("只看附近");
        list.add("只看骑士女神");
        list.add("只看群");
        list.add("只看好友");
    }


    /**
     * Package-private so LanguageFragment$ShowReadDialogClickListener can call it. It shows a
     * titleless centered dialog with two buttons. The first button only dismisses it. The second
     * clears the unread counts and then dismisses.
     */
    final void showisReadDialog() {
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#FFFFFF"))
                .cornerRadius(5)
                .content("消息气泡会清除,消息显示 已读")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#484B69"))
                .contentTextSize(17)
                .dividerColor(Color.parseColor("#ECEBEB"))
                .btnTextSize(17, 17)
                .btnTextColor(Color.parseColor("#ff484B69"), Color.parseColor("#00D2E0"))
                .btnPressColor(Color.parseColor("#8B8B8B"))
                .widthScale(0.85f)
                .show();
        // Listeners are given in button order: the first is for the first button and the second
        // for the second.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // Resets the unread counts kept by the NIM message service for all conversations
                // before the dialog closes.
                NIMClient.getService(MsgService.class).clearAllUnreadCount();
                dialog.dismiss();
            }
        });
    }


    /**
     * Reached only when DebounceAspect proceeds through LanguageFragment$OnClickClosure. A click
     * on head_liner opens the message route, and clicks on any other id do nothing.
     */
    static final void handleOnClick(LanguageFragment fragment, View v, JoinPoint joinPoint) {
        if (v.getId() == R.id.head_liner){
            ARouter.getInstance().build("/Language/MessageActivity").navigation();
        }
    }

    @Override
    public void onClick(View v) {
        // Click handling runs through the debounce aspect
        try {
            // A new join point is built per click, from the shared static part, this fragment and
            // the clicked view.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            // The array order (fragment, view, join point) is the order
            // LanguageFragment$OnClickClosure.run casts by index.
            aspect.debounceCommonOnClick((new LanguageFragment$OnClickClosure(args)).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            // Any throwable from the aspect leaves onClick unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    /**
     * The erased generic cast throws the original throwable as is. The RuntimeException return
     * type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
