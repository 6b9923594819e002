// Stand-in for OkGo 3 Response (library not served): only the members the app calls.
// The converted body, or the exception that stopped the request.
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final Throwable exception;
    private final int code;

    public Response(T body, Throwable exception) {
        this(body, exception, -1);
    }

    public Response(T body, Throwable exception, int code) {
        this.body = body;
        this.exception = exception;
        this.code = code;
    }

    /** The HTTP status of the reply (-1 when none came). */
    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
