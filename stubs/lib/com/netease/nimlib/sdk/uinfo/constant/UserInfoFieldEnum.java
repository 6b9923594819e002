// Stand-in for the NIM SDK (not served): the profile fields that can be changed.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, GENDER
}
