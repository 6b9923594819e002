/*
 * Screen for picking contacts, routed by its ARouter path, with @Autowired fields for the message,
 * group details and action_type. It hosts two selector fragments in a pager switched by two tab
 * labels, shows a horizontal image strip, and swaps the main container for a search-result list
 * whenever the search box holds text. The fragments report choices over RxBus: "friend_id" sets
 * members, and the phone-list events edit phoneList. The right-button listener reads both. The
 * presenter's outcome comes back through onSuccess, which only logs or shows a toast.
 */
package com.lormelix.language.ui.selector;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.api.pojo.BaseResponse;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.NoScrollViewPager;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.language.R;
import com.lormelix.language.ui.addressBook.adapter.AddressBookTabAdapter;
import com.lormelix.language.ui.selector.adapter.ImageAdapter;
import com.lormelix.language.ui.selector.contract.SelectorContactContract;
import com.lormelix.language.ui.selector.fragment.FriendSelectorFragment;
import com.lormelix.language.ui.selector.fragment.ResidentsFragment;
import com.lormelix.language.ui.selector.presenter.SelectorContactPresenter;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Language/SelectorContactActivity")
public class SelectorContactActivity extends BaseMvpActivity<SelectorContactContract.Presenter>
        implements SelectorContactContract.View, TextWatcher {
    @BindView(R.id.top_navigation)
    TopNavigationView mTopNavigationView;
    @BindView(R.id.tv_friend)
    TextView mTvFriend;
    @BindView(R.id.tv_attention)
    TextView mTvAttention;
    @BindView(R.id.vp)
    NoScrollViewPager mVp;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.rv_search_list)
    RecyclerView mRvSearchList;
    @BindView(R.id.ll_contair)
    LinearLayout mLlContair;

    /**
     * URLs for the image strip. initViews adds three copies of the same URL before passing them to
     * the adapter.
     */
    List<String> imgList = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();

    /**
     * Last value received on the "friend_id" tag. It stays null until an event arrives and goes
     * unchanged to createChatGroup.
     */
    String members;

    /**
     * Phone numbers kept in step with RxBus events. Duplicates are allowed, and
     * List.remove(Object) drops only the first equal entry.
     */
    List<String> phoneList =new ArrayList<>();
    private ImageAdapter mAdapter;

    @Autowired(name = "msg")
    String msg;

    @Autowired(name = "tname")
    String tname;

    @Autowired(name = "announcement")
    String announcement;

    @Autowired(name = "icon")
    String icon;

    @Autowired(name = "location")
    String location;

    /**
     * Selects the right-button outcome. "blackList" returns phoneList as a result, and any other
     * value, null included, creates a group.
     */
    @Autowired(name = "action_type")
    String action_type;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the three subscriptions getMembersId registered under this subscriber, so their
        // callbacks stop writing fields after destruction.
        RxBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_selector_contact;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ResidentsFragment residentsFragment = new ResidentsFragment();
        FriendSelectorFragment friendFragment = new FriendSelectorFragment();

        mFragments.add(residentsFragment);
        mFragments.add(friendFragment);
        // The list order fixes the page indexes: 0 is residentsFragment, and 1 is friendFragment.
        mVp.setAdapter(new AddressBookTabAdapter(getSupportFragmentManager(), mFragments));
        mTvFriend.performClick();

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvSearch.setLayoutManager(mLinearLayoutManager);


        mAdapter = new ImageAdapter(R.layout.language_item_img_list);
        mRvSearch.setAdapter(mAdapter);

        for (int i = 0; i < 3; i++) {
            imgList.add("https://ss0.baidu.com/6ONWsjip0QIZ8tyhnq/it/u=3539380185,2831601142&fm=58&bpow=2340&bpoh=2880");
        }
        mAdapter.addData(imgList);
        // The search icon shows only while the strip is empty. With the three URLs just added,
        // size is 3, so the icon is hidden.
        if (mAdapter.getData().size() > 0) {
            mIvSearch.setVisibility(View.GONE);
        } else {
            mIvSearch.setVisibility(View.VISIBLE);
        }


        // Registers the listeners that fill members and phoneList. They run until onDestroy
        // unregisters them.
        getMembersId();
    }

    private void getMembersId() {
        // Each event overwrites members, so only the latest value is used when the group is
        // created.
        RxBus.getDefault().subscribe(this, "friend_id", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String m) {
                LogUtils.d("qmt--->" + m);
                members = m;
            }
        });

        // Every event appends, even when the number is already present.
        RxBus.getDefault().subscribe(this, "PHONE_LIST_ADD", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String m) {
                phoneList.add(m);
                System.out.println("1111");
            }
        });

        // A number that is not in the list is ignored.
        RxBus.getDefault().subscribe(this, "PHONE_LIST_REMOVE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String m) {
                phoneList.remove(m);
            }
        });
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        mEtInput.addTextChangedListener(this);

        // The listener holds this activity and reads members, phoneList and the @Autowired fields
        // only when clicked, not now.
        mTopNavigationView.setOnRightViewClick(new SelectorContactActivity$4(this));
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe or setCurrentItem lands here with isViewClick false. The labels are
                // restyled without calling setCurrentItem again, which would loop back into this
                // callback.
                notifiyViewTextSizeAndColor(i, false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Clicking the friend tab after the listeners are in place styles tab 0 and moves the
        // pager to index 0, the residents page.
        mTvFriend.performClick();
    }

    @OnClick({R.id.tv_friend, R.id.tv_attention})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_friend) {
            notifiyViewTextSizeAndColor(0, true);
        } else if (id == R.id.tv_attention) {
            notifiyViewTextSizeAndColor(1, true);
        }
    }

    /**
     * Index 0 is tv_friend and 1 is tv_attention. The selected label gets black 16sp text and the
     * other grey_90 at 14sp. For example, position 1 makes tv_attention black at 16 and tv_friend
     * grey_90 at 14. Only tab clicks move the pager, because a swipe has already moved it.
     */
    private void notifiyViewTextSizeAndColor(int currentPosition, boolean isViewClick) {
        mTvFriend.setTextColor(getResources().getColor(currentPosition == 0 ? R.color.black : R.color.grey_90));
        mTvAttention.setTextColor(getResources().getColor(currentPosition == 1 ? R.color.black : R.color.grey_90));
        mTvFriend.setTextSize(currentPosition == 0 ? 16f : 14f);
        mTvAttention.setTextSize(currentPosition == 1 ? 16f : 14f);
        if (isViewClick) {
            mVp.setCurrentItem(currentPosition);
        }
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // A null response is ignored. Code 200 only logs, and any other code shows the server
        // message as a short toast.
        if (baseResponse != null) {
            if (baseResponse.getCode() == 200) {
                LogUtils.d("qmt--->创建群成功，跳到群聊页面");
            } else {
                ToastUtils.showShort(baseResponse.getMessage());
            }
        }
    }

    @Nullable
    @Override
    public SelectorContactContract.Presenter createPresenter() {
        // Passes this activity as the contract View, so onSuccess receives the presenter's result.
        return new SelectorContactPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Any non-empty text, even a single space, shows the search list and hides the main
        // container. Emptying the box restores the container.
        if (sequence.length() > 0) {
            mRvSearchList.setVisibility(View.VISIBLE);
            mLlContair.setVisibility(View.GONE);
        } else {
            mRvSearchList.setVisibility(View.GONE);
            mLlContair.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


}
