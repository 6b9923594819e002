package com.lormelix.language.ui.addressBook.entity;

import java.util.List;

/**
 * One page of group chats: the records of the page.
 */
public class GroupChatBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One group chat: its id (0 when unknown), name and picture.
     */
    public static class RecordsBean {
        private long id;
        private String tname;
        private String headUrl;

        public long getId() {
            return id;
        }

        public String getTname() {
            return tname;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }
}
