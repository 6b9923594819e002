package com.lormelix.wallet.pojo;

import java.math.BigDecimal;

/**
 * One transfer of a wallet address as /app/wallet/tx/{address} lists it; createTime is the time
 * in digits, updateTimeStamp its parsed value.
 */
public class Recording {
    private String hash;
    private String from;
    private String to;
    private BigDecimal value;
    private String createTime;
    private long updateTimeStamp;

    public String getHash() {
        return hash;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public BigDecimal getValue() {
        return value;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }
}
