/*
 * Models a user-info reply: a String status code, a message and a list of user records. Each
 * DataBean record extends ForceTaskStatus and adds profile, location, settings and label fields,
 * with chainable setters. Hobby and Interesting are small id-plus-label types held in a record's
 * lists. No logic lives here; all members only store and return values.
 */
package com.lormelix.mine.bean;

import com.lormelix.basic.pojo.ForceTaskStatus;

import java.util.List;

public  class UserInfoBean {

    /**
     * The code is held as text, unlike the int code in ResponseBean, so checking it against a
     * number means comparing or parsing strings.
     */
    private String code;
    private String message;
    /**
     * data is public as well as reachable through getData and setData. Both paths reach the same
     * reference, which stays null until it is assigned.
     */
    public List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One user record. Every setter returns this so calls can chain, as in
     * setName(n).setAge(30).setLevel(2) on a single instance.
     */
    public static class DataBean extends ForceTaskStatus {
        private String industryName;
        private String professionName;
        private String name;
        /**
         * sex and age are ints that start at 0, so an unset value cannot be told apart from zero.
         */
        private int sex;
        private int age;
        private String address;
        private String userName;
        private String mobile;
        private String roleName;
        private String roleCode;
        private String headUrl;
        private String id;
        private String introduce;
        /**
         * createTime is a long while birthday is a String; the two dates come in different forms
         * and nothing here converts between them.
         */
        private long createTime;
        private String birthday;
        private int platformDays;
        private int articleCount;
        /**
         * latitude and longitude start at 0.0, which is also a real coordinate, so 0.0 alone does
         * not show that no position was set.
         */
        private double latitude;
        private double longitude;
        private String starId;
        private String cityId;
        private String filterPhones;
        /**
         * Both switches are stored as int rather than boolean, and nothing here limits them to
         * particular values.
         */
        private int enableMaching;
        private int enableNearby;
        private String hxChatId;
        private String idCard;
        /**
         * charmValue is text while level is an int, so numeric work on charmValue needs parsing
         * first.
         */
        private String charmValue;
        private String invisibleToSomeone;
        private int level;
        private String starName;
        /**
         * These three lists are public and also have getters and setters. They are null until
         * assigned, so callers must check before iterating.
         */
        public List<Interesting> interestingList;
        public List<String> footprint;
        public List<Hobby> hobbyList;

        public String getIndustryName() {
            return industryName;
        }

        public DataBean setIndustryName(String industryName) {
            this.industryName = industryName;
            return this;
        }

        public String getProfessionName() {
            return professionName;
        }

        public DataBean setProfessionName(String professionName) {
            this.professionName = professionName;
            return this;
        }

        public String getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public DataBean setIntroduce(String introduce) {
            this.introduce = introduce;
            return this;
        }

        public DataBean setId(String id) {
            this.id = id;
            return this;
        }

        public int getPlatformDays() {
            return platformDays;
        }

        public DataBean setPlatformDays(int platformDays) {
            this.platformDays = platformDays;
            return this;
        }

        public int getArticleCount() {
            return articleCount;
        }

        public DataBean setArticleCount(int articleCount) {
            this.articleCount = articleCount;
            return this;
        }

        public String getName() {
            return name;
        }

        public DataBean setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Returns the list reference itself, not a copy.
         */
        public List<String> getFootprint() {
            return footprint;
        }

        /**
         * Stores the caller's list without copying it, so later changes to that list appear in
         * this record.
         */
        public DataBean setFootprint(List<String> footprint) {
            this.footprint = footprint;
            return this;
        }

        public String getUserName() {
            return userName;
        }

        public DataBean setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public String getMobile() {
            return mobile;
        }

        public DataBean setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public String getRoleName() {
            return roleName;
        }

        public DataBean setRoleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        public int getSex() {
            return sex;
        }

        public DataBean setSex(int sex) {
            this.sex = sex;
            return this;
        }

        public String getAddress() {
            return address;
        }

        public DataBean setAddress(String address) {
            this.address = address;
            return this;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public DataBean setRoleCode(String roleCode) {
            this.roleCode = roleCode;
            return this;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public DataBean setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
            return this;
        }

        public long getCreateTime() {
            return createTime;
        }

        public DataBean setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public String getBirthday() {
            return birthday;
        }

        public DataBean setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public double getLatitude() {
            return latitude;
        }

        public DataBean setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public double getLongitude() {
            return longitude;
        }

        public DataBean setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public String getStarId() {
            return starId;
        }

        public DataBean setStarId(String starId) {
            this.starId = starId;
            return this;
        }

        public String getCityId() {
            return cityId;
        }

        public DataBean setCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public String getFilterPhones() {
            return filterPhones;
        }

        public DataBean setFilterPhones(String filterPhones) {
            this.filterPhones = filterPhones;
            return this;
        }

        /**
         * Returns the stored int unchanged; 0 when never set.
         */
        public int getEnableMaching() {
            return enableMaching;
        }

        public DataBean setEnableMaching(int enableMaching) {
            this.enableMaching = enableMaching;
            return this;
        }

        public int getEnableNearby() {
            return enableNearby;
        }

        public DataBean setEnableNearby(int enableNearby) {
            this.enableNearby = enableNearby;
            return this;
        }

        public String getHxChatId() {
            return hxChatId;
        }

        public DataBean setHxChatId(String hxChatId) {
            this.hxChatId = hxChatId;
            return this;
        }

        public String getIdCard() {
            return idCard;
        }

        public DataBean setIdCard(String idCard) {
            this.idCard = idCard;
            return this;
        }

        public String getCharmValue() {
            return charmValue;
        }

        public DataBean setCharmValue(String charmValue) {
            this.charmValue = charmValue;
            return this;
        }

        public String getInvisibleToSomeone() {
            return invisibleToSomeone;
        }

        public DataBean setInvisibleToSomeone(String invisibleToSomeone) {
            this.invisibleToSomeone = invisibleToSomeone;
            return this;
        }

        /**
         * Gives back the same list object that was set or assigned to the public field.
         */
        public List<Interesting> getInterestingList() {
            return interestingList;
        }

        public DataBean setInterestingList(List<Interesting> interestingList) {
            this.interestingList = interestingList;
            return this;
        }

        public List<Hobby> getHobbyList() {
            return hobbyList;
        }

        /**
         * Replaces the reference held here; the previous list is no longer reachable from this
         * record.
         */
        public DataBean setHobbyList(List<Hobby> hobbyList) {
            this.hobbyList = hobbyList;
            return this;
        }

        public String getStarName() {
            return starName;
        }

        public DataBean setStarName(String starName) {
            this.starName = starName;
            return this;
        }

        public int getLevel() {
            return level;
        }

        /**
         * Chains like the other setters; any int is accepted, including negatives.
         */
        public DataBean setLevel(int level) {
            this.level = level;
            return this;
        }

        public int getAge() {
            return age;
        }

        /**
         * Stores the age as given; nothing here derives it from birthday.
         */
        public DataBean setAge(int age) {
            this.age = age;
            return this;
        }
    }

    /**
     * Label entry for the hobby list. It has the same shape as Interesting but is a separate type,
     * so a list of one cannot be assigned where the other is expected.
     */
    public static class Hobby{
        private int id;
        private String labelName;

        public int getId() {
            return id;
        }

        /**
         * Returns this so id and label can be set in one chain.
         */
        public Hobby setId(int id) {
            this.id = id;
            return this;
        }

        public String getLabelName() {
            return labelName;
        }

        public Hobby setLabelName(String labelName) {
            this.labelName = labelName;
            return this;
        }
    }

    /**
     * Label entry for the interesting list, with an int id and a label name.
     */
    public static class Interesting{
        private int id;
        private String labelName;

        public int getId() {
            return id;
        }

        public Interesting setId(int id) {
            this.id = id;
            return this;
        }

        public String getLabelName() {
            return labelName;
        }

        /**
         * Returns this, matching the chaining style of the other setters.
         */
        public Interesting setLabelName(String labelName) {
            this.labelName = labelName;
            return this;
        }
    }
}
