/*
 * Unchecked exception holding a backend error code, its message and, optionally, the data returned
 * with the error. Both constructors pass the message to RuntimeException as well, so getMessage
 * and the public field agree.
 */
package com.brivilin.android.base.exp;

/**
 * 用于处理后端接口返回的异常
 */
public class NetResultException extends RuntimeException {
    /** 错误码 */
    public int errCode;
    /** 错误消息 */
    public String message;
    /** 异常时后端返回的数据 */
    private Object data;

    public NetResultException(int errCode,String message) {
        super(message);
        this.errCode = errCode;
        this.message = message;
    }

    /**
     * data stays null when the two-argument constructor is used, so getObject returns null then.
     */
    public NetResultException(int errCode, String message, Object data) {
        super(message);
        this.errCode = errCode;
        this.message = message;
        this.data = data;
    }

    public Object getObject(){
        return data;
    }

    public int getErrCode() {
        return errCode;
    }
}
