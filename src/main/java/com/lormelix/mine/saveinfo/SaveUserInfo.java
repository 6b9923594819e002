/*
 * Holds one user's profile and login data as a plain bean with no validation or logic. Every
 * SaveUserInfo setter stores its argument and returns this, so a profile can be filled in one
 * chained expression. The nested HobbyListBean describes one label entry, and its setters return
 * nothing. List fields are stored and returned as the same reference the caller passed, so later
 * changes to a passed list show up here.
 */
package com.lormelix.mine.saveinfo;

import java.util.List;

public class SaveUserInfo {

    private boolean hasFinishedExam;
    /**
     * Credentials and the token sit in the same object as the profile fields, so anything that
     * copies or serializes this object carries them too.
     */
    private String passWord, account, token;
    private int id;
    private String userName;
    private String name;
    private String mobile;
    private int sex;
    private String address;
    private String headUrl;
    private long createTime;
    /**
     * hobbyIds and interestingIds hold ids only, while hobbyList and interestingList hold full
     * HobbyListBean entries; each has its own setter, and nothing here keeps an id list in step
     * with its entry list.
     */
    private List<String> hobbyIds;
    private List<String> interestingIds;
    private String birthday;
    /**
     * Unset coordinates stay at Java's default of 0.0, which cannot be told apart from a real
     * value of 0.0.
     */
    private double latitude;
    private double longitude;
    private String starId;
    private String cityId;
    private String filterPhones;
    /**
     * These int settings start at 0 until set, and no method here limits their range.
     */
    private int enableMaching;
    private int enableNearby;
    private String hxChatId;
    private String idCard;
    private int charmValue;

    private List<HobbyListBean> interestingList;
    private List<HobbyListBean> hobbyList;
    private String starName;
    private int level;
    private int age;

    public boolean isHasFinishedExam() {
        return hasFinishedExam;
    }

    /**
     * Returns this so that calls can be chained, for example new
     * SaveUserInfo().setAccount(a).setToken(t).
     */
    public SaveUserInfo setHasFinishedExam(boolean hasFinishedExam) {
        this.hasFinishedExam = hasFinishedExam;
        return this;
    }

    /**
     * Typed as Object, so these fields take whatever value is given and any reader has to cast.
     */
    private Object isFocus;
    private Object matchingInfo;

    private String invisibleToSomeone;

    public String getPassWord() {
        return passWord;
    }

    public SaveUserInfo setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public SaveUserInfo setAccount(String account) {
        this.account = account;
        return this;
    }

    public String getToken() {
        return token;
    }

    public SaveUserInfo setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * Stores the list reference itself; null is accepted and is then returned by getHobbyList.
     */
    public SaveUserInfo setHobbyList(List<HobbyListBean> hobbyList) {
        this.hobbyList = hobbyList;
        return this;
    }

    public SaveUserInfo setInterestingList(List<HobbyListBean> interestingList) {
        this.interestingList = interestingList;
        return this;
    }

    public int getId() {
        return id;
    }

    public SaveUserInfo setId(int id) {
        this.id = id;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public SaveUserInfo setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getName() {
        return name;
    }

    public SaveUserInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public SaveUserInfo setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public SaveUserInfo setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public SaveUserInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public SaveUserInfo setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    public long getCreateTime() {
        return createTime;
    }

    public SaveUserInfo setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public List<String> getHobbyIds() {
        return hobbyIds;
    }

    public SaveUserInfo setHobbyIds(List<String> hobbyIds) {
        this.hobbyIds = hobbyIds;
        return this;
    }

    public List<String> getInterestingIds() {
        return interestingIds;
    }

    public SaveUserInfo setInterestingIds(List<String> interestingIds) {
        this.interestingIds = interestingIds;
        return this;
    }

    public String getBirthday() {
        return birthday;
    }

    public SaveUserInfo setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public SaveUserInfo setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public SaveUserInfo setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getStarId() {
        return starId;
    }

    public SaveUserInfo setStarId(String starId) {
        this.starId = starId;
        return this;
    }

    public String getCityId() {
        return cityId;
    }

    public SaveUserInfo setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    public String getFilterPhones() {
        return filterPhones;
    }

    public SaveUserInfo setFilterPhones(String filterPhones) {
        this.filterPhones = filterPhones;
        return this;
    }

    public int getEnableMaching() {
        return enableMaching;
    }

    public SaveUserInfo setEnableMaching(int enableMaching) {
        this.enableMaching = enableMaching;
        return this;
    }

    public int getEnableNearby() {
        return enableNearby;
    }

    public SaveUserInfo setEnableNearby(int enableNearby) {
        this.enableNearby = enableNearby;
        return this;
    }

    public String getHxChatId() {
        return hxChatId;
    }

    public SaveUserInfo setHxChatId(String hxChatId) {
        this.hxChatId = hxChatId;
        return this;
    }

    public String getIdCard() {
        return idCard;
    }

    public SaveUserInfo setIdCard(String idCard) {
        this.idCard = idCard;
        return this;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public SaveUserInfo setCharmValue(int charmValue) {
        this.charmValue = charmValue;
        return this;
    }

    /**
     * Both entry-list getters return the stored reference, or null if the matching setter was
     * never called.
     */
    public List<HobbyListBean> getInterestingList() {
        return interestingList;
    }

    public List<HobbyListBean> getHobbyList() {
        return hobbyList;
    }


    public String getStarName() {
        return starName;
    }

    public SaveUserInfo setStarName(String starName) {
        this.starName = starName;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public SaveUserInfo setLevel(int level) {
        this.level = level;
        return this;
    }

    public int getAge() {
        return age;
    }

    public SaveUserInfo setAge(int age) {
        this.age = age;
        return this;
    }

    public Object getIsFocus() {
        return isFocus;
    }

    public SaveUserInfo setIsFocus(Object isFocus) {
        this.isFocus = isFocus;
        return this;
    }

    public Object getMatchingInfo() {
        return matchingInfo;
    }

    public SaveUserInfo setMatchingInfo(Object matchingInfo) {
        this.matchingInfo = matchingInfo;
        return this;
    }

    public String getInvisibleToSomeone() {
        return invisibleToSomeone;
    }

    public SaveUserInfo setInvisibleToSomeone(String invisibleToSomeone) {
        this.invisibleToSomeone = invisibleToSomeone;
        return this;
    }

    /**
     * One label entry with an id, a display name, a type code and a creator id.
     */
    public static class HobbyListBean {

        private int id;
        private String labelName;
        private int type;
        /**
         * Unlike the outer class's long createTime, this one is an Object and can hold any value
         * or null.
         */
        private Object createTime;
        private int creator;

        public int getId() {
            return id;
        }

        /**
         * Plain void setters, so unlike the outer class these calls cannot be chained.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }
    }
}
