// Stand-in for the NIM SDK (not served): an IM user's profile.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {

    String getSignature();
}
