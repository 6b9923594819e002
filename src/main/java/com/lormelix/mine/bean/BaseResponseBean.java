package com.lormelix.mine.bean;

import java.io.Serializable;

/**
 * A reply with no data: only code and message.
 */
public class BaseResponseBean implements Serializable {
    public int code;
    public String message;

    public ResponseBean toResponseBean() {
        ResponseBean responseBean = new ResponseBean();
        responseBean.code = code;
        responseBean.message = message;
        return responseBean;
    }
}
