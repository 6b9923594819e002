/*
 * Describes an object that supplies an account string and a token string.
 */
package com.netease.box.provider;

public interface NeteaseImPojo {

  String getAccount();

  String getToken();

}
