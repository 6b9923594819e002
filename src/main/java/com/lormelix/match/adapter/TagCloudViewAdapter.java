/*
 * Feeds a tag cloud with seven fixed entries, each an avatar image and nickname taken from
 * parallel arrays by position. getCount follows nickName, so ImgHead must stay at least as long.
 * getView inflates a new item on every call and colors the name by position.
 */
package com.lormelix.match.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormelix.match.R;
import com.moxun.tagcloudlib.view.TagsAdapter;

import java.util.List;

public class TagCloudViewAdapter extends TagsAdapter {
    private Context mContext;
    private List<String> mList;

    public TagCloudViewAdapter(Context context) {
        mContext = context;
    }

    /**
     * Index i here pairs with nickName[i]; both hold seven entries.
     */
    private int[] ImgHead = {R.mipmap.home_head_one, R.mipmap.home_head_two, R.mipmap.home_head_three, R.mipmap.home_head_four,
            R.mipmap.home_head_five, R.mipmap.home_head_six, R.mipmap.home_head_seven};
    private String[] nickName = {"小王子", "无垠头", "星星", "流星雨", "花花", "西西", "nick"};

    @Override
    public int getCount() {
        return nickName.length;
    }

    @Override
    public View getView(final Context context, final int position, ViewGroup parent) {
        View itemView = View.inflate(context, R.layout.item_tag, null);
        ImageView headIv = itemView.findViewById(R.id.match_home_img);
        TextView nickTxt = itemView.findViewById(R.id.match_home_nick_txt);
        // Indexes both arrays directly, so a position of seven or more throws
        // ArrayIndexOutOfBoundsException.
        headIv.setBackgroundResource(ImgHead[position]);
        nickTxt.setText(nickName[position]);
        // Positions 0 to 3 each get their own color and 4 to 6 share blue_40a; colors come from
        // mContext while inflation uses the context argument.
        if (position == 0) {
            nickTxt.setTextColor(mContext.getResources().getColor(R.color.pink_ff6));
        } else if (position == 1) {
            nickTxt.setTextColor(mContext.getResources().getColor(R.color.blue_3bc));
        } else if (position == 2) {
            nickTxt.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (position == 3) {
            nickTxt.setTextColor(mContext.getResources().getColor(R.color.yellow_ffa0));
        } else {
            nickTxt.setTextColor(mContext.getResources().getColor(R.color.blue_40a));
        }

        return itemView;
    }

    @Override
    public String getItem(int position) {
        return nickName[position];
    }

    @Override
    public int getPopularity(int position) {
        // Returns the same value for every tag, so no tag ranks above another.
        return 1;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {
    }
}
