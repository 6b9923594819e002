/*
 * Lists users in the home header: an avatar loaded through a Glide extension with a default image,
 * a nickname, and a distance label whose value part is tinted. Each row's click goes through an
 * ItemClickListener, which debounces it and passes the view on to the listener set with
 * setmItemClickListener.
 */
package com.lormelix.match.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.pojo.HomeInfo;

import java.util.List;

public class HomePagerAdapter extends BaseRvAdpter<HomeInfo.DataBean.ListBean, HomePagerAdapter.ViewHolder> {


    public HomePagerAdapter(List<HomeInfo.DataBean.ListBean> datas) {
        super(R.layout.home_head_item_view, datas);
    }

    @Override
    protected void convert(ViewHolder helper, HomeInfo.DataBean.ListBean listBean) {

        // The prefix "距你: " is four characters, so starting the span at index 3 colours the
        // trailing space and the whole distance value up to the end.
        SpannableString msp = new SpannableString("距你: " + listBean.getDistance());
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#22E8DF")), 3, msp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的颜色
        GlideExtensionKt.load(helper.AvatarImge, listBean.getHeadUrl(), R.mipmap.avatar_default);
        helper.tvNick.setText(listBean.getNickName());
        helper.tvDistance.setText(msp);
        // A new listener is attached on every bind. It keeps this adapter and reads
        // mItemClickListener only when a click fires, so a listener set after binding still
        // applies.
        helper.itemView.setOnClickListener(new ItemClickListener(this));

    }

    /**
     * Read by ItemClickListener each time a debounced click goes through; it is null until a
     * listener is set.
     */
    OnItemClickListener mItemClickListener;

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.iv_avatar)
        AvatarView AvatarImge;
        @BindView(R2.id.home_head_item_nick)
        TextView tvNick;
        @BindView(R2.id.home_head_item_distance)
        TextView tvDistance;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
