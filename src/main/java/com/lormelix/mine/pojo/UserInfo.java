package com.lormelix.mine.pojo;

/**
 * The data of GET /user/info where the caller reads none of it.
 */
public class UserInfo {
}
