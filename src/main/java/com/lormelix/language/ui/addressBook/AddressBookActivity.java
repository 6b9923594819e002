/*
 * Contact-book screen with four tabs (friend, attention, fans and group chat) shown as fragments
 * in a pager, plus four labels that highlight the active tab. Label taps and page changes both go
 * through notifiyViewTextSizeAndColor, which recolours and resizes the labels; only label taps
 * also move the pager. On start the screen selects the tab given by indexshow and wires the top
 * navigation bar to open the search-for-add screen.
 */
package com.lormelix.language.ui.addressBook;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.NoScrollViewPager;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.language.R;
import com.lormelix.language.R2;
import com.lormelix.language.ui.addressBook.adapter.AddressBookTabAdapter;
import com.lormelix.language.ui.addressBook.page.AttentionFragment;
import com.lormelix.language.ui.addressBook.page.FansFragment;
import com.lormelix.language.ui.addressBook.page.FriendFragment;
import com.lormelix.language.ui.addressBook.page.GroupChatFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 通讯录
 *
 */
@Route(path = "/Language/AddressBookActivity")
public class AddressBookActivity extends BaseActivity {

    private PopuWindowParent mPopuWindowParent;
    /**
     * The add order in initViews fixes the positions 0 to 3 used by the labels and the pager; a
     * new tab needs matching cases in onViewClicked and notifiyViewTextSizeAndColor.
     */
    List<Fragment> mFragments = new ArrayList<>();
    @BindView(R2.id.tv_friend)
    TextView mTvFriend;
    @BindView(R2.id.tv_attention)
    TextView mTvAttention;
    @BindView(R2.id.tv_fans)
    TextView mTvFans;
    @BindView(R2.id.tv_group_chat)
    TextView mTvGroupChat;
    @BindView(R2.id.vp)
    NoScrollViewPager mVp;
    @BindView(R2.id.top_navigation)
    TopNavigationView mTopNavigationView;

    //需要展示的页面
    @Autowired(name = "indexshow")
    int indexshow=0;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_address_book;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        FriendFragment friendFragment = new FriendFragment();
        AttentionFragment attentionFragment = new AttentionFragment();
        FansFragment fansFragment = new FansFragment();

        mFragments.add(friendFragment);
        mFragments.add(attentionFragment);
        mFragments.add(fansFragment);
        mFragments.add(new GroupChatFragment());
        mVp.setAdapter(new AddressBookTabAdapter(getSupportFragmentManager(), mFragments));
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // A page change only restyles the labels; passing false avoids setting the pager
                // to the page it is already on.
                notifiyViewTextSizeAndColor(i, false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Simulates a tap on the friend label, which selects tab 0 through onViewClicked before
        // the requested tab is applied below.
        mTvFriend.performClick();
        mTopNavigationView.setOnClickListener(new AddressBookActivity$2(this));
        // Runs last so the tab from indexshow wins over the friend tab chosen by the click above;
        // for example indexshow 2 ends with the fans label black at size 16 and page 2 showing.
        notifiyViewTextSizeAndColor(indexshow, true);
    }

    @OnClick({R2.id.tv_friend, R2.id.tv_attention, R2.id.tv_fans, R2.id.tv_group_chat})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_friend) {
            notifiyViewTextSizeAndColor(0, true);
        } else if (viewId == R.id.tv_attention) {
            notifiyViewTextSizeAndColor(1, true);
        } else if (viewId == R.id.tv_fans) {
            notifiyViewTextSizeAndColor(2, true);
        } else if (viewId == R.id.tv_group_chat) {
            notifiyViewTextSizeAndColor(3, true);
        }
    }

    /**
     * Colours the label at position black at size 16 and every other label grey at size 14; a
     * position outside 0 to 3 leaves all four labels grey. The pager moves only when
     * needCurrentScollerItem is true.
     */
    private void notifiyViewTextSizeAndColor(int position, boolean needCurrentScollerItem) {
        mTvFriend.setTextColor(getResources().getColor(position == 0 ? R.color.black : R.color.grey_90));
        mTvAttention.setTextColor(getResources().getColor(position == 1 ? R.color.black : R.color.grey_90));
        mTvFans.setTextColor(getResources().getColor(position == 2 ? R.color.black : R.color.grey_90));
        mTvGroupChat.setTextColor(getResources().getColor(position == 3 ? R.color.black : R.color.grey_90));
        mTvFriend.setTextSize(position == 0 ? 16 : 14);
        mTvAttention.setTextSize(position == 1 ? 16 : 14);
        mTvFans.setTextSize(position == 2 ? 16 : 14);
        mTvGroupChat.setTextSize(position == 3 ? 16 : 14);
        if (needCurrentScollerItem) {
            mVp.setCurrentItem(position);
        }
    }
}
