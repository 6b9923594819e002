// Stand-in for OkGo 3 Response (library not served): only the members the app calls.
// The converted body, or the exception that stopped the request.
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
