/*
 * Checked exception that carries an int error code, an optional payload object and a message
 * looked up from that code. Both constructors wrap a cause and resolve msg through
 * RespErrorAction, and toString joins cause, code and msg.
 */
package com.brivilin.android.base.exp;

import com.brivilin.android.base.constants.RespErrorAction;

public class ApiException extends Exception {
    private final int code;
    public String msg;
    private Object object;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // msg comes from the code lookup, not from the wrapped throwable, so getMessage still
        // gives the cause's text instead.
        msg = RespErrorAction.getMsgByCode(code);
    }
    public ApiException(Throwable throwable, int code,Object object) {
        super(throwable);
        this.code = code;
        msg = RespErrorAction.getMsgByCode(code);
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject(){
        return object;
    }

    @Override
    public String toString() {
        // Lists cause, code and msg on separate lines, each starting with a newline.
        return "\nCause：\n" + getCause() + "\ncode:" + code + "\nmsg:" + msg;
    }

}
