package com.brivilin.android.http.model;

/**
 * The envelope of every backend reply: code 1 means success, msg is the server's text and data
 * the payload. RequestHandler checks the code before a listener sees it.
 */
public class HttpData<T> {

    private int code;
    private String msg;
    private T data;

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
