/*
 * Splits a shared gift list into fixed-size pages for a grid. Each adapter instance shows only the
 * slice starting at mIndex × mPargerSize and maps grid positions back to list indexes. It binds
 * name, price, image and a selection-dependent background into a reused row, so one list can back
 * several instances, one per page.
 */
package com.lormelix.language.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.language.R;
import com.lormelix.language.ui.session.entity.GiftItem;

import java.util.List;

public class MyGridViewAdpter extends BaseAdapter {
    private List<GiftItem> lists;
    private Context context;
    private int mIndex;// 第几组
    private int mPargerSize;  //每组多少个

    public MyGridViewAdpter(Context context, List<GiftItem> lists, int mIndex, int mPagerSize) {
        this.context = context;
        this.lists = lists;
        this.mIndex = mIndex;
        this.mPargerSize = mPagerSize;
    }

    @Override
    public int getCount() {
        // A page is full unless it is the last one: with 10 gifts and a page size of 8, page 0
        // shows 8 and page 1 shows 10 − 8 = 2.
        return (lists.size() > (mIndex + 1) * mPargerSize) ? mPargerSize : (lists.size() - mIndex * mPargerSize);
    }

    @Override
    public GiftItem getItem(int position) {
        // Offsets the grid position by the page start, so position 1 on page 1 with size 8 reads
        // list index 9.
        return lists.get(position + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        return position + mIndex * mPargerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 1. 取得复用的view。  2.初始化数据 3.绑定数据
        View view = null;
        ViewHolder viewHolder = null;
        // A fresh row is inflated and its child lookups are cached once; a recycled row hands its
        // ViewHolder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.language_item_gift, null);
            viewHolder.tv_name = view.findViewById(R.id.tv_name);
            viewHolder.tv_price = view.findViewById(R.id.tv_price);
            viewHolder.iv_gift = view.findViewById(R.id.iv_gift);
            viewHolder.ll_gift=view.findViewById(R.id.ll_gift);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        //初始化
        final int pos = position + mIndex * mPargerSize;
        // String concatenation shows a null name as the text "null" instead of throwing.
        viewHolder.tv_name.setText(""+lists.get(pos).getName());
        viewHolder.tv_price.setText(String.valueOf(lists.get(pos).getPrice()));
        GlideExtensionKt.load(viewHolder.iv_gift, lists.get(pos).getImgUrl());
        // 选中的礼物使用不同的背景色
        if (lists.get(pos).isSelector()){
            // Both branches set a colour, so a recycled row never keeps the previous gift's
            // selection background.
            viewHolder.ll_gift.setBackgroundColor(context.getResources().getColor(R.color.color_gray_eaeaea));
        }else {
            viewHolder.ll_gift.setBackgroundColor(context.getResources().getColor(R.color.color_gray_d8d8d8));
        }

        return view;
    }


    static class ViewHolder {
        private TextView tv_name,tv_price;
        private ImageView iv_gift;
        private LinearLayout ll_gift;

    }
}
