package com.lormelix.language.ui.addressBook.entity;

import java.util.List;

/**
 * One page of a user list (friends, attention or fans): the records of the page and its size.
 */
public class AttentionBean {

    private int size;
    private List<RecordsBean> records;

    public int getSize() {
        return size;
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
