/*
 * Carries one server reply: a status code, a message, a payload of type T, and version and mobile
 * strings. Only code and data have setters, so message, version and mobile are filled only by
 * writing the fields directly.
 */
package cn.elbelor.api.pojo;

/**
 * Description： 网络请求模板 {code, message, data}; code 200 is success.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;
    private String version;
    private String mobile;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getVersion() {
        return version;
    }

    public String getMobile() {
        return mobile;
    }
}
