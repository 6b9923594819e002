// Stand-in for the NIM SDK (not served): what every IM user shows.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {

    String getAccount();

    String getName();

    String getAvatar();
}
