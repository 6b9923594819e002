/*
 * Binds each Recording to wallet_layout_recording_item from the point of view of the single
 * Currency2 given at construction. convert decides the direction, shows the counterparty's
 * address, shows the signed value with the coin name, and formats the timestamp to the minute.
 */
package com.lormelix.wallet.adapter;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.wallet.R;
import com.lormelix.wallet.pojo.Currency2;
import com.lormelix.wallet.pojo.Recording;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

/**
 * The transfers of one coin: the other side's address, the value signed by direction (out when
 * the currency's address sent it) and the time.
 */
public class CurrencyRecordingAdapter extends BaseRvAdpter<Recording, BaseViewHolder> {

    private final Currency2 currency;

    public CurrencyRecordingAdapter(Currency2 currency, @Nullable List<Recording> data) {
        super(R.layout.wallet_layout_recording_item, data);
        this.currency = currency;
    }

    @Override
    protected void convert(BaseViewHolder helper, Recording item) {
        // Case is ignored, so the currency's address still matches the sender when the two are
        // written in different letter case.
        boolean out = currency.getAddress().equalsIgnoreCase(item.getFrom());
        helper.setText(R.id.tv_recording_address, out ? item.getTo() : item.getFrom());
        // toPlainString avoids exponent notation, so 1E-8 shows as 0.00000001. An incoming 2.5 on
        // coin ABC shows as +2.5 ABC.
        helper.setText(R.id.tv_recording_value, (out ? "-" : "+") + item.getValue().toPlainString() + " " + currency.getCoinName());
        // Date takes milliseconds since the epoch, so updateTimeStamp must be in milliseconds. A
        // value of 0 shows 1970-01-01 08:00 on a device in UTC+8.
        helper.setText(R.id.tv_recording_time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getUpdateTimeStamp())));
    }
}
