/*
 * Ranking list adapter that keeps a combined header as its first element. Appended collections are
 * folded so that up to the first three rows become one COMPLEX_ITEM bean, and the remaining
 * untyped rows become COMMON_ITEM. The view type is chosen by list index alone, and the two
 * providers bind the header and the ordinary rows.
 */
package com.lormelix.match.adapter.starWar;

import androidx.annotation.NonNull;

import com.lormelix.basic.ui.BaseRvMultipleItemAdapter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.pojo.StarWarBean;
import com.lormelix.match.pojo.UserRankingBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StartWarAdapter extends BaseRvMultipleItemAdapter<StarWarBean, BaseViewHolder> {

    public static final int COMMON_ITEM = StarWarBean.SIMPLE_ITEM;
    public static final int COMPLEX_ITEM = StarWarBean.COMPLEX_ITEM;

    /**
     * Must be assigned before finishInitialize runs, since registerItemProvider reads it when it
     * builds CommonItemProvider.
     */
    private int type = 0;

    public StartWarAdapter(int type) {
        super(new ArrayList<StarWarBean>());
        this.type = type;
        finishInitialize();
    }


    @Override
    public void addData(@NonNull Collection<? extends StarWarBean> newData) {
        // Rows are appended before the fold, so the header takes up to three of old and new rows
        // together.
        super.addData(newData);
        //校正数据为COMPLEX_ITEM
        if (getData().isEmpty()) {
            return;
        }

        // Folding happens only when the first row is not already the header. Adding five untyped
        // rows to an empty list leaves a three-entry header plus two rows. A later call only
        // appends after the header and never refills it.
        if (getData().get(0).getType() != COMPLEX_ITEM) {
            //如果第一个不是COMPLEX_ITEM，则执行
            List<UserRankingBean> data = new ArrayList<>();
            for (int ii = 0; ii < 3 && !getData().isEmpty(); ii++) {
                data.add(getData().remove(0).getItem());
            }
            StarWarBean complexItem = new StarWarBean().setType(COMPLEX_ITEM).setItemList(data);
            // The header holds its entries only in the list; its single item is cleared.
            complexItem.setItem(null);
            getData().add(0, complexItem);
        }

        for (int ii = 0; ii < getData().size(); ii++) {
            StarWarBean item = getData().get(ii);
            // Only NONE rows are retyped, so rows that already have a type keep it.
            if (item.getType() == StarWarBean.NONE) {
                item.setType(COMMON_ITEM);
            }
        }
    }


    @Override
    public void addData(int position, @NonNull StarWarBean data) {
        // Position 0 is reserved for the header, so any other bean inserted there is rejected.
        if (position == 0 && data.getType() != COMPLEX_ITEM) {
            throw new IllegalArgumentException("");
        }

        super.addData(position, data);
    }

    @Override
    protected int getViewType(StarWarBean bean) {
        // The type follows the bean's index in the data, not its stored type field.
        if (getData().indexOf(bean) == 0) {
            return COMPLEX_ITEM;
        } else {
            return COMMON_ITEM;
        }
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new CommonItemProvider(type));
        mProviderDelegate.registerProvider(new ComplexItemProvider());
    }

    // Intentionally ignored.
    @Override
    public void addData(int position, @NonNull Collection<? extends StarWarBean> newData) {
    }

    // Intentionally ignored.
    @Override
    public void addData(@NonNull StarWarBean data) {
    }
}
