// Stand-in for the NIM SDK (not served): the friend fields that can be changed.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    ALIAS
}
