/*
 * Shows a locator device's SIM card details and the recharge package on offer, and starts a
 * recharge order. onCreate reads the device bean from the intent, then fires two independent
 * requests, goods info and SIM info, whose callbacks fill fields and copy them into the views.
 * Tapping the recharge button creates an order with the goods id fetched earlier and, on success,
 * opens the checkout screen with the device, price and order number. The title bar's right text
 * opens the recharge history for the same device, and a new intent can re-fetch the goods info.
 */
package com.brivilin.android.equipment.locator;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityLocatorRechargeBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.LocatorRechargeCreateOrderApi;
import com.brivilin.android.http.api.LocatorRechargeGetSimCardInfoApi;
import com.brivilin.android.http.api.LocatorRechargeGoodsInfoApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.my.SettingContactActivity;
import com.brivilin.android.utils.HawkUtil;

public class LocatorRechargeActivity extends BaseActivity {


    ActivityLocatorRechargeBinding binding;

    /**
     * Price string from the goods-info response, shown on the recharge button and passed as-is to
     * the checkout screen, which prefixes the currency symbol.
     */
    private String goodsPrice;
    /**
     * Goods id from the goods-info response; it holds its default 0 until that request succeeds
     * and is sent as text when an order is created.
     */
    private int goodsId;
    /**
     * Device passed in under the "equipmentBean" extra; its dev_id is sent with the order and SIM
     * requests, and the bean is forwarded to the record and checkout screens.
     */
    private EquipmentBean.DataBean equipmentBean;
    private String orderId;
    private String cardNumber;
    /**
     * Display text, not the raw code: getSimCardInfo sets it to the normal or shutdown string, and
     * the UI step compares it with the shutdown string to choose colour and tips.
     */
    private String cardStatus;
    private String activeTime;
    private String expiredTime;
    /**
     * Raw spectype code from goods info; "2" selects the monthly texts and "1" the yearly ones,
     * and any other value leaves the button text empty and the type label unchanged.
     */
    private String cardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_locator_recharge, null, false);
        setContentView(binding.getRoot());
        // Read before initData because getSimCardInfo dereferences it as soon as it is called.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.text_locator_recharge));
        binding.titleBar.titleBarTvRight.setText(getString(R.string.recharge_record));
        binding.titleBar.titleBarTvRight.setTextColor(getColor(R.color.color_60697B));
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);
        // initData runs before initView sets the listeners, so both requests are already in flight
        // when the button becomes clickable; nothing orders the two responses against each other.
        initData();
        initView();
    }

    private void initData() {
        getLocatorRechargeGoodsInfo();
        getSimCardInfo();
    }

    private void initView() {
        dealPromptCopy();
        binding.tvGoRecharge.setOnClickListener(v -> {
            // Proceeds only when isFastDoubleClick returns false; the loading dialog opened here
            // is closed in both callbacks of generateOrderId.
            if (!DoubleUtils.isFastDoubleClick()) {
                showLoadingDialog();
                generateOrderId();
            }
        });

        // Opens the record screen for the same device; the bean is passed under the same key this
        // screen reads.
        binding.titleBar.titleBarTvRight.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("equipmentBean", equipmentBean);
            Tools.jump(getActivity(), LocatorRechargeRecordActivity.class, bundle, false);
        });
    }

    /**
     * Appends the contact prompt to the tips text as a tappable link, followed by the dot string.
     * Both spans cover the whole contact string, so a tap anywhere on it opens the contact
     * settings screen.
     */
    private void dealPromptCopy() {
        SpannableString contactSpannableString = new SpannableString(getString(R.string.please_contact_us));
        ClickableSpan contactClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                Tools.jump(getActivity(), SettingContactActivity.class, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super drops the default link colour and underline, so
                // the colour comes only from the ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        contactSpannableString.setSpan(contactClickableSpan, 0, contactSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contactSpannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_FF388DEA)), 0, contactSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTipsContent.append("");
        binding.tvTipsContent.append(contactSpannableString);
        binding.tvTipsContent.append(getString(R.string.text_dot));
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        binding.tvTipsContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the press colour that would otherwise be drawn over the
        // link when tapped.
        binding.tvTipsContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }


    /**
     * Creates an order from goodsId, the device id and the current user id, then hands the
     * returned order number to the checkout screen.
     */
    private void generateOrderId() {

        EasyHttp.post(this)
                .api(new LocatorRechargeCreateOrderApi().setArguments(String.valueOf(goodsId), equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorRechargeCreateOrderApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorRechargeCreateOrderApi.Bean> result) {
                        closeLoadingDialog();
                        // A null body or null data closes the dialog but does not navigate,
                        // leaving the user on this screen.
                        if (result != null && result.getData() != null){
                            orderId = result.getData().getOrder_sn();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("equipmentBean", equipmentBean);
                            bundle.putString("goodsPrice", goodsPrice);
                            bundle.putString("orderId", orderId);
                            Tools.jump(getActivity(), LocatorRechargeCheckoutCounterActivity.class, bundle, false);
                        }
                    }
                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Fetches the SIM card number, status and active/expiry times for the device and shows them.
     */
    private void getSimCardInfo() {
        EasyHttp.post(this).api(new LocatorRechargeGetSimCardInfoApi().setArguments(equipmentBean.getDev_id(),HawkUtil.getCurrentUserId(this)))
                .request(new OnHttpListener<HttpData<LocatorRechargeGetSimCardInfoApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorRechargeGetSimCardInfoApi.Bean> result) {

                        if (result != null&&result.getData()!=null) {
                            cardNumber = result.getData().getSim_id();
                            // Status codes map to display strings: "2" to normal, "4" to shutdown.
                            // Any other code leaves cardStatus at its previous value, null on the
                            // first response, so the status text is blank and styled as normal
                            // with the tips hidden.
                            if ("2".equals(result.getData().getCard_status())) {
                                cardStatus = getString(R.string.normal);
                            } else if ("4".equals(result.getData().getCard_status())) {
                                cardStatus = getString(R.string.locator_work_status_shutdown);
                            }
                            activeTime = result.getData().getActive_time();
                            expiredTime = result.getData().getOverdue_time();
                            // Fields are assigned first, then copied into the views inside
                            // runOnUiThread.
                            runOnUiThread(() -> {
                                //设置定位卡号
                                binding.tvLocatorCardNumber.setText(cardNumber);
                                binding.tvLocatorCardStatus.setText(cardStatus);
                                // Shutdown turns the status red and shows the shutdown tips; every
                                // other status restores the normal colour and hides them.
                                if (getString(R.string.locator_work_status_shutdown).equals(cardStatus)) {
                                    binding.tvLocatorCardStatus.setTextColor(getColor(R.color.color_FF381F));
                                    binding.locatorShutdownTips.setVisibility(View.VISIBLE);
                                } else {
                                    binding.tvLocatorCardStatus.setTextColor(getColor(R.color.color_31323C));
                                    binding.locatorShutdownTips.setVisibility(View.GONE);
                                }
                                binding.tvLocatorCardActivationTime.setText(activeTime);
                                binding.tvLocatorCardExpiration.setText(expiredTime);
                            });
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());

                    }
                });
    }


    /**
     * Fetches the recharge package, storing its price, id and type and building the button text
     * from them.
     */
    private void getLocatorRechargeGoodsInfo() {

        EasyHttp.post(this)
                .api(new LocatorRechargeGoodsInfoApi())
                .request(new OnHttpListener<HttpData<LocatorRechargeGoodsInfoApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<LocatorRechargeGoodsInfoApi.Bean> result) {
                        if (result != null && result.getData() != null) {
                            goodsPrice = result.getData().getPrice();
                            goodsId = result.getData().getId();
                            cardType = result.getData().getSpectype();
                            String cardRecharge = "";
                            if ("2".equals(cardType)) {
                                // Example: price "30" with type "2" gives "30 " followed by the
                                // one-month renew text.
                                cardRecharge = goodsPrice + " " + getString(R.string.renew_for_one_month);
                            } else if ("1".equals(cardType)) {
                                cardRecharge = goodsPrice + " " + getString(R.string.renew_for_one_year);
                            }
                            // Copied into a local that is never reassigned, because the lambda
                            // cannot capture cardRecharge, which is reassigned.
                            String finalCardRecharge = cardRecharge;
                            runOnUiThread(() -> {
                                binding.tvGoRecharge.setText(finalCardRecharge);
                                if ("2".equals(cardType)) {
                                    binding.tvLocatorCardType.setText(getString(R.string.locator_sim_info_type_month));
                                } else if ("1".equals(cardType)) {
                                    binding.tvLocatorCardType.setText(getString(R.string.locator_sim_info_type_year));
                                }

                            });

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }


    /**
     * Runs when an intent reaches this existing instance. The extra defaults to true, so an intent
     * without it also refreshes. Only goods info is re-fetched; the SIM details stay as loaded,
     * and the new intent is not stored, so equipmentBean keeps its original value.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("isNeedRefresh", true)) {
            getLocatorRechargeGoodsInfo();
        }
    }
}
