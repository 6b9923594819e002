package com.lormelix.wallet.pojo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One coin of the user's wallet as /app/wallet/core/index lists it: its wallet address, contract
 * and the total and frozen amounts.
 */
public class Currency2 implements Serializable {
    private long id;
    private String coinName;
    private String address;
    private String contract;
    private BigDecimal total;
    private BigDecimal freeze;

    public long getId() {
        return id;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getAddress() {
        return address;
    }

    public String getContract() {
        return contract;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public BigDecimal getFreeze() {
        return freeze;
    }
}
