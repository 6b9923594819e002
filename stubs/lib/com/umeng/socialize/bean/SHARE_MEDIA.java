// Stand-in for Umeng share (com.umeng.socialize): the share targets the app names.
package com.umeng.socialize.bean;

/** Share targets. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
