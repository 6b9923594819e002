package com.lormelix.match.pojo;

import java.util.List;

/**
 * A page of the chain's blocks: each block's number and the mobile of the user it was matched by.
 */
public class ChainBlockBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private long blockNumber;
        private String mobile;

        public long getBlockNumber() {
            return blockNumber;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
