/*
 * Supplies the MagicIndicator's titles and indicator line for StarWarActivity's pager. Titles come
 * from a map keyed by index 0 to 3, so getCount is 4, and each title view gets a
 * TitleClickListener carrying its index, which moves the activity's pager to that page.
 */
package com.lormelix.match.ui.starWar;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class TitleAdapter extends CommonNavigatorAdapter {
    /**
     * Keys must run from 0 to size minus 1 with no gaps, since getCount uses the size and
     * getTitleView looks up by index; a missing key would give a null title.
     */
    private Map<Integer, String> stringMap = new HashMap<>();
    final StarWarActivity activity;


    TitleAdapter(StarWarActivity activity) {
        this.activity = activity;
        stringMap.put(0, "星球原力榜");
        stringMap.put(1, "星球骑士榜");
        stringMap.put(2, "星球女神榜");
        stringMap.put(3, "星球领主榜");
    }

    @Override
    public int getCount() {
        return stringMap.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        // Normal and selected colors are both white, so titles do not change color on selection
        // and only the indicator line marks the current page.
        colorTransitionPagerTitleView.setNormalColor(Color.WHITE);
        colorTransitionPagerTitleView.setSelectedColor(Color.WHITE);
        colorTransitionPagerTitleView.setText(stringMap.get(index));
        colorTransitionPagerTitleView.setOnClickListener(new TitleClickListener(this, index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.WHITE);
        indicator.setLineWidth(AdaptScreenUtils.pt2Px(50));
        indicator.setXOffset(AdaptScreenUtils.pt2Px(10));
        indicator.setMode(1);
        return indicator;
    }


}
