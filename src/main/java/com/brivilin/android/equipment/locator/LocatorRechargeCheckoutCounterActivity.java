/*
 * Checkout screen for a locator recharge order: it shows the price, lets the user pick Alipay or
 * WeChat, asks the server for payment data for the order and hands that data to the matching
 * payment SDK. Alipay runs on a worker thread and posts its result to mHandler. WeChat only sends
 * a request, and the order status is queried from the server the next time the activity resumes.
 * mHandler turns both outcomes into a toast and, on success, reopens the recharge screen with the
 * device and a refresh flag. orderId, goodsPrice and the device come from the extras the recharge
 * screen puts in.
 */
package com.brivilin.android.equipment.locator;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.webview.PayResult;
import com.brivilin.android.base.webview.WxPayBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityLocatorRechargeCheckoutCounterBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.LocatorRechargeGetPayDataApi;
import com.brivilin.android.http.api.LocatorRechargeOrderStatusApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * @title 定位产品充值--收银台页面
 */
public class LocatorRechargeCheckoutCounterActivity extends BaseActivity {

    ActivityLocatorRechargeCheckoutCounterBinding binding;
    private String goodsPrice;
    private String orderId;
    /**
     * Raw payment payload from the server, JSON for WeChat or an order string for Alipay;
     * overwritten by each successful pay-data request.
     */
    private String payData;
    private EquipmentBean.DataBean equipmentBean;

    /**
     * Sent to the server as the chosen method; the two row listeners switch it between "alipay"
     * and "wechat" and swap the check icons.
     */
    private String payType = "alipay";
    /**
     * Set after a WeChat request is sent and after a failed status query; onResume consumes it so
     * the order is queried once.
     */
    private boolean isCanInquireOrderStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_locator_recharge_checkout_counter, null, false);
        setContentView(binding.getRoot());
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        orderId = getIntent().getStringExtra("orderId");
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.checkout_counter));
        initData();
        initView();
    }

    private void initData() {

    }

    private void initView() {
        String price = getString(R.string.rmb_symbol) + goodsPrice;
        binding.tvGoodsPrice.setText(price);
        // Every tap issues a new pay-data request using the payType selected at that moment.
        binding.tvGoPay.setOnClickListener(v -> {
           getPayData();

        });

        binding.llPayTypeAlipay.setOnClickListener(v -> {
            payType = "alipay";
            binding.ivPayTypeAlipaySelect.setImageResource(R.mipmap.ic_switch_yes);
            binding.ivPayTypeWxpaySelect.setImageResource(R.mipmap.ic_switch_no);

        });


        binding.llPayTypeWxpay.setOnClickListener(v -> {
            payType = "wechat";
            binding.ivPayTypeAlipaySelect.setImageResource(R.mipmap.ic_switch_no);
            binding.ivPayTypeWxpaySelect.setImageResource(R.mipmap.ic_switch_yes);
        });
    }

    /**
     * Requests payment data for orderId with the selected method, the fixed client type "app" and
     * the user id, then starts the matching SDK.
     */
    private void getPayData() {
        EasyHttp.post(this).api(new LocatorRechargeGetPayDataApi().setArguments(orderId, payType, "app", HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorRechargeGetPayDataApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorRechargeGetPayDataApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            // The branch follows the paytype echoed in the response, not the local
                            // payType; any other value, or null data, does nothing.
                            if ("wechat".equals(result.getData().getPaytype())) {
                                payData = result.getData().getPaydata();
                                Log.e("支付---微信支付：", payData);
                                // For WeChat the payload is a JSON string parsed into WxPayBean;
                                // for Alipay it is passed unchanged as the order string.
                                WxPayBean wxPayBean = new Gson().fromJson(payData, WxPayBean.class);
                                Log.e("支付---微信支付：", wxPayBean.toString());
                                startWechatPay(wxPayBean);
                            } else if ("alipay".equals(result.getData().getPaytype())) {
                                payData = result.getData().getPaydata();
                                Log.e("支付---支付宝支付：", payData);
                                Zhifubao(payData);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        // Shows the failure toast; no payment is started and the flag is not
                        // touched.
                        ToastShow.showShort(getString(R.string.text_pay_fail));
                    }

                });

    }

    /**
     * Builds a PayReq from the server-signed fields and sends it to the WeChat app.
     */
    private void startWechatPay(WxPayBean wxPayBean) {
        //注册支付变量
        IWXAPI wXAPI = WXAPIFactory.createWXAPI(this, wxPayBean.getAppid());
        // Registers with the app id taken from the server response, not a constant.
        wXAPI.registerApp(wxPayBean.getAppid());
        // Returns before the flag is set, so no status query follows when WeChat is missing.
        if (!wXAPI.isWXAppInstalled()) {
            ToastShow.showShort(getString(R.string.text_please_install_wechat_client_first));
            return;
        }

        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        // The fixed package value the WeChat SDK expects for app payments.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        wXAPI.sendReq(request);
        // The WeChat result is not read here; setting the flag makes onResume query the server
        // when the user returns.
        isCanInquireOrderStatus = true;

    }

    // 支付宝支付逻辑
    private void Zhifubao(String ailpayData) {
        // Checks that some activity handles the alipays scheme before paying, and treats no match
        // as the client not being installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getPackageManager());
        if (componentName == null) {
            ToastShow.showShort(getString(R.string.text_please_install_alipay_client_first));
            return;
        }
        // 必须异步调用
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(LocatorRechargeCheckoutCounterActivity.this);
            // payV2 blocks until the payment UI finishes, which is why it runs on the new thread;
            // true asks the SDK to show its loading indicator.
            Map<String, String> result = alipay.payV2(ailpayData, true);
            Message msg = new Message();
            // what 3 tells mHandler that obj is an Alipay result map.
            msg.what = 3;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    // 处理支付结果：0 失败，1 成功，3 支付宝返回结果
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Created with the no-arg constructor on the activity's thread, so messages from the
            // pay thread and the HTTP callback are handled on that looper.
            switch (msg.what) {
                // Sent by InquireOrderStatus when the order is not both paid and completed.
                case 0:
                    ToastShow.showShort(getString(R.string.text_pay_fail));
                    break;
                // Sent when paystate and flow_status are both 1. The recharge screen is opened
                // with isNeedRefresh true so its onNewIntent can re-fetch goods info.
                case 1:
                    ToastShow.showShort(getString(R.string.text_pay_success));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("equipmentBean", equipmentBean);
                    bundle.putSerializable("isNeedRefresh", true);
                    Tools.jump(getActivity(), LocatorRechargeActivity.class, bundle, false);
                    break;
                case 3:
                    // Wraps the raw map; only resultStatus decides the outcome, and resultInfo and
                    // memo are read but not used.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String memo = payResult.getMemo();
                    // Status "9000" gets the same toast and navigation as case 1; every other
                    // status shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastShow.showShort(getString(R.string.text_pay_success));
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("equipmentBean", equipmentBean);
                        bundle1.putSerializable("isNeedRefresh", true);
                        Tools.jump(getActivity(), LocatorRechargeActivity.class, bundle1, false);
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastShow.showShort(getString(R.string.text_pay_fail));
                        } else {
                            ToastShow.showShort(getString(R.string.text_pay_fail));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //查询订单状态
    private void InquireOrderStatus() {
        // Asks the server for this order's state and turns it into message 1 (both paystate and
        // flow_status equal 1) or 0; for example paystate 1 with flow_status 0 gives 0.
        EasyHttp.post(this).api(new LocatorRechargeOrderStatusApi().setArguments(orderId,HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorRechargeOrderStatusApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorRechargeOrderStatusApi.Bean> result) {
                        // Null data sends no message, so the user sees no toast.
                        if (result != null && result.getData() != null) {
                            int payState = result.getData().getPaystate();
                            int order_status = result.getData().getFlow_status();
                            Message message = new Message();
                            if (payState == 1 && order_status == 1) {
                                message.what = 1;
                            } else {
                                message.what = 0;
                            }
                           mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        // Re-arms the flag so the next onResume retries the query.
                        isCanInquireOrderStatus = true;
                    }
                });

    }

    /**
     * Also runs on first show, when the flag is still false, so no query is made before a payment
     * attempt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Queries once per WeChat request. Clearing the flag stops later resumes from querying
        // again unless the query fails.
        if (isCanInquireOrderStatus) {
            InquireOrderStatus();
            isCanInquireOrderStatus = false;
        }
    }

}
