/*
 * Generic server reply holding a status code, message and data, which defaults to null.
 */
package com.lormelix.mine.bean;

import java.io.Serializable;

public class ResponseBean<T> implements Serializable {

    public int code;
    public String message;
    public T data=null;
}
