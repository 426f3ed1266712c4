/*
 * Receives the WeChat pay result. onCreate builds an SDK API for the app id held in the shop
 * config and hands it the launching intent, and the SDK then calls back onResp. For pay responses
 * (type 5), codes 0, -1 and -2 become the JavaScript call strings payReturn('ok'), 'error' or
 * 'cancel'. That string is saved under the key wxAppPay through the inherited
 * mSavePreferencesData, and the activity then finishes.
 */
package com.brivilin.android.wxapi;

import android.os.Bundle;

import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.utils.HawkUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页面
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = HawkUtil.getCommonString(HawkUtil.getShopConfig().getWechat_appid(), "");
        // A new API object is built here instead of using the shared one, keyed by the configured
        // app id; false turns off the SDK's signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtil.i("onReq" + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 5) {//微信终端返回给第三方的关于支付结果的结果状态码
            LogUtil.i("baseResp.errCode====" + resp.errCode);
            // A code other than 0, -1 and -2 matches no case, so nothing is stored, but the
            // activity still finishes.
            switch (resp.errCode) {
                case 0:
                    LogUtil.i("onReq", "支付成功");
                    mSavePreferencesData.putStringData("wxAppPay", "javascript:payReturn('ok')");
                    break;

                case -1:
                    LogUtil.i("onReq", "支付异常");
                    mSavePreferencesData.putStringData("wxAppPay", "javascript:payReturn('error')");
                    break;

                case -2:
                    LogUtil.i("onReq", "支付取消");
                    mSavePreferencesData.putStringData("wxAppPay", "javascript:payReturn('cancel')");
                    break;

            }
            finish();
        }
    }
}
