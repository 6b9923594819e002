package com.lormelix.language.ui.addressBook.entity;

import java.util.List;

/**
 * One page of a user list (friends, attention or fans): the records of the page and the paging
 * counts.
 */
public class AttentionBean {

    private int current;
    private int pages;
    private int size;
    private int total;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One user of the list; selector is the pick state of the contact selector.
     */
    public static class RecordsBean {
        private int starId;
        private String hxChatId;
        private String name;
        private String headUrl;
        private String userName;
        private boolean selector;

        public int getStarId() {
            return starId;
        }

        public String getHxChatId() {
            return hxChatId;
        }

        public String getName() {
            return name;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isSelector() {
            return selector;
        }

        public void setSelector(boolean selector) {
            this.selector = selector;
        }
    }
}
