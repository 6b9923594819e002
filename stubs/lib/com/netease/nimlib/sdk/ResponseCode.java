// Stand-in for the NIM SDK (not served): the result codes the in-memory cloud answers with.
package com.netease.nimlib.sdk;

public interface ResponseCode {

    int RES_SUCCESS = 200;
    /** Refused login: wrong token. */
    int RES_EUNAUTHORIZED = 302;
    int RES_ENONEXIST = 404;
    int RES_EPARAM = 414;
    int RES_ETEAM_NOT_EXIST = 803;
    /** Sent to a team the account is not in. */
    int RES_ETEAM_NOT_MEMBER = 804;
    /** Called before a login. */
    int RES_EXCEPTION = 1000;
}
