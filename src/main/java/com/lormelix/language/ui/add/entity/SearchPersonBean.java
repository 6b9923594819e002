/*
 * A page of search results: records holds the persons found, each a RecordsBean whose fields have
 * only getters, except name, which setName can replace after the object is filled.
 */
package com.lormelix.language.ui.add.entity;

import java.util.List;

/**
 * One page of persons found by the search.
 */
public class SearchPersonBean {

    /**
     * Has no initializer, so it stays null unless something sets it.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A person found; sex -1 unknown, 0 male, 1 female; level 0 none, 1 knight, 2 goddess.
     */
    public static class RecordsBean {
        /**
         * The id is an int here, while the group search results use long ids.
         */
        private int id;
        private String name;
        private String userName;
        private String hxChatId;
        private int level;
        private int sex;
        private int age;
        private String headUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserName() {
            return userName;
        }

        public String getHxChatId() {
            return hxChatId;
        }

        public int getLevel() {
            return level;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getHeadUrl() {
            return headUrl;
        }
    }
}
