/*
 * Shows one card per currency. Each card has the same fixed icon, the coin name, and the total,
 * frozen and available amounts, where available is total minus frozen. Every amount is first
 * rounded to 13 decimal places and then to 4 for display, followed by the coin name. The three
 * buttons on each card get listener objects that report the tapped item, its current index and the
 * whole list to the CurrencyListener given to the constructor.
 */
package com.lormelix.wallet.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.wallet.R;
import com.lormelix.wallet.R2;
import com.lormelix.wallet.pojo.Currency2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public class CurrencyAdapter extends BaseRvAdpter<Currency2, CurrencyAdapter.ViewHolder> {
    /**
     * Locale.ROOT fixes the decimal separator to '.', so new BigDecimal can parse the formatted
     * text. The pattern always writes 13 fraction digits and uses no grouping.
     */
    private DecimalFormat format = new DecimalFormat("0.0000000000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
    /**
     * Package-private so the click listener classes can reach it. A null value makes all three
     * buttons do nothing.
     */
    CurrencyListener listener;

    public CurrencyAdapter(@Nullable List<Currency2> data, CurrencyListener listener) {
        super(R.layout.wallet_layout_currency_item, data);
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final ViewHolder helper, final Currency2 item) {
        ImageView ivCurrencyIcon = helper.ivCurrencyIcon;
        // Every card shows the same icon, whatever the coin is.
        GlideExtensionKt.load(ivCurrencyIcon, R.mipmap.wallet_eth);

        helper.tvCurrencyName.setText(item.getCoinName());
        helper.tvCurrencyNum.setText(setScale(item.getTotal()) + " " + item.getCoinName());
        helper.tvFrozen.setText(setScale(item.getFreeze()) + " " + item.getCoinName());
        // Example: a total of 10.5 and a freeze of 2.25 give 8.25, which is displayed as "8.2500"
        // followed by the coin name.
        helper.tvAvailable.setText(setScale(reduce(item)) + " " + item.getCoinName());

        // Fresh listeners are created on every bind, so a recycled holder reports the item it now
        // shows.
        helper.cvRecharge.setOnClickListener(new CurrencyAdapter$1(this, item));
        helper.cvWithdraw.setOnClickListener(new CurrencyAdapter$2(this, item));
        helper.cvRecording.setOnClickListener(new CurrencyAdapter$3(this, item));
    }

    private BigDecimal reduce(Currency2 item) {
        return item.getTotal().subtract(item.getFreeze());
    }

    private BigDecimal formatValue(BigDecimal total) {
        // Formatting caps the value at 13 decimal places using DecimalFormat's default half-even
        // rounding; for example, 1.23456789 becomes 1.2345678900000 before it is parsed back.
        return new BigDecimal(format.format(total));
    }


    private String setScale(BigDecimal total) {
        return setScale(total, 4);
    }

    private String setScale(BigDecimal total, int digit) {
        // HALF_DOWN rounds an exact half toward zero: 1.23445 becomes 1.2344, while 1.23446
        // becomes 1.2345.
        return formatValue(total).setScale(digit, RoundingMode.HALF_DOWN).toString();
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_available)
        TextView tvAvailable;
        @BindView(R2.id.iv_currency_icon)
        ImageView ivCurrencyIcon;
        @BindView(R2.id.tv_frozen)
        TextView tvFrozen;
        @BindView(R2.id.tv_currency_name)
        TextView tvCurrencyName;
        @BindView(R2.id.cv_recharge)
        CardView cvRecharge;
        @BindView(R2.id.cv_withdraw)
        CardView cvWithdraw;
        @BindView(R2.id.cv_recording)
        CardView cvRecording;
        @BindView(R2.id.tv_currency_num)
        TextView tvCurrencyNum;
        @BindView(R2.id.tvs_available)
        TextView tvsAvailable;
        @BindView(R2.id.tvs_frozen)
        TextView tvsFrozen;

        ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Each callback receives the index from indexOf (-1 if the item is absent), the adapter's full
     * data list, and the tapped item.
     */
    public interface CurrencyListener {
        void toRecharge(int index, List<Currency2> datas, Currency2 currency);

        void toExtract(int index, List<Currency2> datas, Currency2 currency);

        void toRecording(int index, List<Currency2> datas, Currency2 currency);
    }

}
