/*
 * Hosts a four-page ViewPager of comment, like, reply and message fragments, with four tab
 * TextViews above it that highlight the current page. Tapping a tab and swiping to a page both go
 * through notifiyViewTextSizeAndColor, which colors and sizes the tabs, but only a tap also moves
 * the pager. Each click is routed through DebounceAspect: onClick builds a join point and a
 * MessageActivity$AjcClosure1 holding the activity and the view, and onClick_aroundBody0 runs only
 * when the advice proceeds that closure. onClick_aroundBody0 maps the tab id to a page index.
 * ARouter can open the activity by its route path.
 */
package com.lormelix.language.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.language.R;
import com.lormelix.language.R2;
import com.lormelix.language.adapter.message.MessageTabAdapter;
import com.lormelix.language.ui.message.fragment.CommentFragment;
import com.lormelix.language.ui.message.fragment.LikeFragment;
import com.lormelix.language.ui.message.fragment.MessagesFragment;
import com.lormelix.language.ui.message.fragment.ReplyFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

@Route(path = "/Language/MessageActivity")
public class MessageActivity  extends BaseActivity implements View.OnClickListener {
    /**
     * Static description of the onClick execution join point, filled in by ajc$preClinit when the
     * class is initialized and reused for every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Pages are added in tab order, so index 0 to 3 matches the comment, like, reply and news tabs
     * and the positions used by notifiyViewTextSizeAndColor.
     */
    List<Fragment> mFragments=new ArrayList<>();

    @BindView(R2.id.tv_comment)
    TextView mTvComment;

    @BindView(R2.id.tv_like)
    TextView mTvLike;

    @BindView(R2.id.tv_reply)
    TextView mTvReply;

    @BindView(R2.id.tv_news)
    TextView mTvNews;

    @BindView(R2.id.vp)
    ViewPager mVp;

    static {
        ajc$preClinit();
    }

    // Join point descriptor for onClick, used by the debounce aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageActivity.java", MessageActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.message.MessageActivity",
                        "android.view.View", "v", "", "void"), 90);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.language_activity_message;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // All four tabs share this activity as their listener, so every tap goes through the
        // debounced onClick.
        mTvComment.setOnClickListener(this);
        mTvLike.setOnClickListener(this);
        mTvReply.setOnClickListener(this);
        mTvNews.setOnClickListener(this);

        CommentFragment commentFragment =new CommentFragment();
        LikeFragment likeFragment=new LikeFragment();
        ReplyFragment replyFragment=new ReplyFragment();
        MessagesFragment messagesFragment=new MessagesFragment();
        mFragments.add(commentFragment);
        mFragments.add(likeFragment);
        mFragments.add(replyFragment);
        mFragments.add(messagesFragment);

        // The adapter receives the pages in the same order as the tab indexes.
        MessageTabAdapter adapter=new MessageTabAdapter(getSupportFragmentManager(),mFragments);
        mVp.setAdapter(adapter);


        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe only restyles the tabs; passing false keeps setCurrentItem from being
                // called on a pager that is already on this page.
                notifiyViewTextSizeAndColor(position,false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Simulates a tap on the comment tab so the first tab starts out styled and selected,
        // going through the same debounced onClick path as a real tap.
        mTvComment.performClick();
    }

    static final void onClick_aroundBody0(MessageActivity activity, View v, JoinPoint joinPoint) {
        // Maps the tab id to a page: comment 0, like 1, reply 2, news 3; any other id does
        // nothing.
        int i = v.getId();
        if (i == R.id.tv_comment) {
            activity.notifiyViewTextSizeAndColor(0,true);

        } else if (i == R.id.tv_like) {
            activity.notifiyViewTextSizeAndColor(1,true);

        } else if (i == R.id.tv_reply) {
            activity.notifiyViewTextSizeAndColor(2,true);

        } else if (i == R.id.tv_news) {
            activity.notifiyViewTextSizeAndColor(3,true);

        }

    }

    @Override
    public void onClick(View v) {
        try {
            // Builds this call's runtime join point from the static part, with this activity as
            // both this and target and v as the argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The aspect receives the closure and the clicked view; the click body in
            // onClick_aroundBody0 runs only if the advice proceeds the closure.
            aspect.debounceCommonOnClick(new MessageActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked ones included, is rethrown unchanged through
            // rethrow$, because onClick cannot declare them.
            throw rethrow$(throwable);
        }
    }

    private void notifiyViewTextSizeAndColor(int position,boolean setCurrentItem) {
        // For position 2, for example, mTvReply becomes black and 16sp while the other three tabs
        // become grey_90 and 14sp.
        mTvComment.setTextColor(getResources().getColor(position==0?R.color.black:R.color.grey_90));
        mTvLike.setTextColor(getResources().getColor(position==1?R.color.black:R.color.grey_90));
        mTvReply.setTextColor(getResources().getColor(position==2?R.color.black:R.color.grey_90));
        mTvNews.setTextColor(getResources().getColor(position==3?R.color.black:R.color.grey_90));

        mTvComment.setTextSize(position==0?16:14);
        mTvLike.setTextSize(position==1?16:14);
        mTvReply.setTextSize(position==2?16:14);
        mTvNews.setTextSize(position==3?16:14);

        // Only tab taps pass true, because after a swipe the pager has already moved to the page.
        if (setCurrentItem){
            mVp.setCurrentItem(position);
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
