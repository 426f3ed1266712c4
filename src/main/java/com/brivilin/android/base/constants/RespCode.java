/*
 * Holds the app's shared integer response codes: success, token verification failure, negative
 * codes for local network, HTTP, parse and unknown failures, and a separate zero success code for
 * a callback.
 */
package com.brivilin.android.base.constants;

public interface RespCode {

    int CODE_SUCCESS = 1;

    int CODE_TOKEN_VERIFY_FAIL = 402;

    public static final int CODE_NATIVE_NET_ERROR = -1000;//网络环境不佳
    public static final int CODE_NETWORD_ERROR = -10020;//网络错误
    public static final int CODE_HTTP_ERROR = -10030;//服务器错误
    public static final int CODE_PARSE_ERROR = -10010;//解析错误
    public static final int CODE_UNKNOWN = -10096;//未知错误
    public static final int CODE_ERROR = -10097;//错误
    public static final int WXCODE_SUCCESS = 0; // 微信回调返回码

}
