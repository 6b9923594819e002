/*
 * Holds a user's editable profile (user name, avatar URL, address, sex, star id, birthday, and the
 * hobby and interest id strings), with chainable setters that return this. It implements
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must write and read the fields in the same order, because a Parcel stores values by
 * position, not by name.
 */
package com.lormelix.mine.pojo.user;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoModel implements Parcelable {

    private String hobbyIds;
    private String birthday;
    private String interestingIds;
    private String userName;
    private String headUrl;
    private String address;
    private int sex;


    private String starId;

    public String getStarId() {
        return starId;
    }

    public UserInfoModel setStarId(String starId) {
        this.starId = starId;
        return this;
    }

    /**
     * The only public constructor takes just the user name. The other strings start as null and
     * sex as 0 until they are set.
     */
    public UserInfoModel(String userName) {
        this.userName = userName;
    }

    public String getHobbyIds() {
        return hobbyIds;
    }

    public UserInfoModel setHobbyIds(String hobbyIds) {
        this.hobbyIds = hobbyIds;
        return this;
    }

    public String getBirthday() {
        return birthday;
    }

    public UserInfoModel setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public String getInterestingIds() {
        return interestingIds;
    }

    public UserInfoModel setInterestingIds(String interestingIds) {
        this.interestingIds = interestingIds;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public UserInfoModel setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public UserInfoModel setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public UserInfoModel setAddress(String address) {
        this.address = address;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public UserInfoModel setSex(int sex) {
        this.sex = sex;
        return this;
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is six strings, then the int sex, then starId last. A new field must be added
        // at the same position here and in the Parcel constructor, or every later read shifts.
        dest.writeString(this.hobbyIds);
        dest.writeString(this.birthday);
        dest.writeString(this.interestingIds);
        dest.writeString(this.userName);
        dest.writeString(this.headUrl);
        dest.writeString(this.address);
        dest.writeInt(this.sex);
        dest.writeString(this.starId);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. It is called only
     * through CREATOR.
     */
    protected UserInfoModel(Parcel in) {
        this.hobbyIds = in.readString();
        this.birthday = in.readString();
        this.interestingIds = in.readString();
        this.userName = in.readString();
        this.headUrl = in.readString();
        this.address = in.readString();
        this.sex = in.readInt();
        this.starId = in.readString();
    }

    /**
     * Android locates this public static final field named CREATOR by reflection when unparceling,
     * so its name and modifiers cannot change.
     */
    public static final Creator<UserInfoModel> CREATOR = new Creator<UserInfoModel>() {
        @Override
        public UserInfoModel createFromParcel(Parcel source) {
            return new UserInfoModel(source);
        }

        @Override
        public UserInfoModel[] newArray(int size) {
            return new UserInfoModel[size];
        }
    };
}
