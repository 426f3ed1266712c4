/*
 * Receives the WeChat SDK's callback for login authorization and message sharing. onCreate hands
 * the launching intent to the shared API from SdkInitUtils, which calls back onReq or onResp on
 * this activity. onResp turns the result code into a toast and, after a successful authorization,
 * stores the login code in ApiConstants.WX_CODE. Every branch finishes the activity.
 */
package com.brivilin.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.http.api.ApiConstants;
import com.brivilin.android.utils.SdkInitUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信登录/分享结果页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent carries the SDK response, and handleIntent dispatches it back to onResp or
        // onReq on this activity.
        SdkInitUtils.getWXApi().handleIntent(getIntent(), this);

    }


    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            //不支持
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                finish();
                break;
            //授权失败
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastShow.showShort(AppApplication.getInstance().getString(R.string.authorization_error));
                finish();
                break;
            //用户取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastShow.showShort(AppApplication.getInstance().getString(R.string.cancel_login));
                finish();
                break;
            //用户点击确认按钮，进行回调,并且发送成功
            case BaseResp.ErrCode.ERR_OK:
                // Type 1 is an authorization response, so the cast to SendAuth.Resp holds only in
                // this branch.
                if (resp.getType() == 1) {//登录授权
                    ApiConstants.WX_CODE = ((SendAuth.Resp) resp).code;
                } else if (resp.getType() == 2) {//分享
                    String result = resp.errCode == 0 ? "分享成功" : "分享失败";
                    ToastShow.showShort(result);
                }
                finish();
                break;
            // Any other result code closes the activity with no toast.
            default:
                finish();
        }
    }
}
