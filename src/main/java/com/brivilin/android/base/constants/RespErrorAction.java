/*
 * Maps a RespCode failure code to a string resource and resolves it through the app context. The
 * text therefore follows the language of the current resources.
 */
package com.brivilin.android.base.constants;

import com.brivilin.android.R;
import com.brivilin.android.base.utils.AppUtils;

/**
 * The text shown for a failure code of RespCode.
 */
public class RespErrorAction {

    /**
     * Needs the app context from AppUtils when called. For example, CODE_PARSE_ERROR yields the
     * resp_error_parse text, and any code outside the five listed cases falls to
     * resp_error_unknown.
     */
    public static String getMsgByCode(int code) {
        int res;
        switch (code) {
            case RespCode.CODE_NATIVE_NET_ERROR:
                res = R.string.resp_error_poor_network;
                break;
            case RespCode.CODE_NETWORD_ERROR:
                res = R.string.resp_error_network;
                break;
            case RespCode.CODE_HTTP_ERROR:
                res = R.string.resp_error_server;
                break;
            case RespCode.CODE_PARSE_ERROR:
                res = R.string.resp_error_parse;
                break;
            case RespCode.CODE_TOKEN_VERIFY_FAIL:
                res = R.string.resp_error_token;
                break;
            default:
                res = R.string.resp_error_unknown;
                break;
        }
        return AppUtils.getAppContext().getString(res);
    }
}
