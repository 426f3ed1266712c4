/*
 * Shows and edits a feeder's surplus-food limit: an on/off switch and a gram amount. getInfo
 * fetches the current settings, sets the switch, shows the amount row only while the limit is on,
 * and posts a SurplusControlBean over EventBus. The switch listener sends the new state with
 * MaxSurplusFoodSwitchApi and puts the switch back if the request fails. Tapping the amount row
 * opens SurplusControlDialog, and a confirm there calls getInfo again. Back returns foodControlNum
 * to the caller as the activity result.
 */
package com.brivilin.android.equipment.hurlfood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.HurlfoodSettingBean;
import com.brivilin.android.base.bean.eventbusbean.SurplusControlBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodSurpluscontrolBinding;
import com.brivilin.android.equipment.hurlfood.dialog.SurplusControlDialog;
import com.brivilin.android.http.api.FeedGetSetDataApi;
import com.brivilin.android.http.api.MaxSurplusFoodSwitchApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;

import org.greenrobot.eventbus.EventBus;

public class SurplusControlActivity extends BaseActivity {

    ActivityEquipmenttHurlfoodSurpluscontrolBinding binding;

    EquipmentBean.DataBean equipmentBean;

    /**
     * Starts from the intent extra (0 if it is absent) and is replaced by the server value in
     * getInfo. It is passed to the dialog and returned on back.
     */
    private int foodControlNum;
    /**
     * Mirrors the switch state. The listener compares against it so that changes the code makes
     * itself do not send a request.
     */
    private boolean isOpen;
    private HurlfoodSettingBean settingData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_surpluscontrol, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.surplus_control));
        setContentView(binding.getRoot());

        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        foodControlNum = getIntent().getIntExtra("foodControlNum", 0);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        initView();

        getInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initView() {
        binding.marginNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current amount and the device id. On confirm, getInfo
                // fetches again, so the label and the broadcast show the saved value.
                SurplusControlDialog.show(SurplusControlActivity.this, foodControlNum, equipmentBean.getDev_id(), SurplusControlDialog.TYPE_SURPLUS_CONTROL, new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        getInfo();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                    }
                });
            }
        });
    }

    @Override
    public void onBackClick(View view) {
        // Result code 20002 carries the max surplus value back to the caller.
        Intent intent = new Intent();
        intent.putExtra("value", foodControlNum);
        setResult(20002, intent);
        finish();
    }

    /**
     * 获取喂食器设置数据（余量控制开关状态、余量控制值）
     */
    private void getInfo() {
        EasyHttp.post(this)
                .api(new FeedGetSetDataApi()
                        .setArguments(
                                HawkUtil.getCurrentUserId(this),
                                equipmentBean.getDev_id()
                        ))
                .request(new OnHttpListener<HttpData<HurlfoodSettingBean.DataBean>>() {
                    @Override
                    public void onSucceed(HttpData<HurlfoodSettingBean.DataBean> result) {

                        // A value of 1 means the limit is on; any other value means off.
                        isOpen = result.getData().getMax_surplus_food_set() == 1;
                        foodControlNum = result.getData().getMax_surplus_food();
                        binding.marginBtn.setChecked(isOpen);
                        // The listener is attached after setChecked, so setting the initial state
                        // does not send a request. Each successful getInfo replaces it with a new
                        // listener.
                        binding.marginBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Example: isOpen is true and the user turns the switch off, so
                                // isOpen becomes false and a request is sent. If that request
                                // fails, onFail sets isOpen back to true and calls
                                // setChecked(true). The listener fires with true == isOpen and
                                // returns here, so no second request is made.
                                if (isChecked == isOpen) {
                                    return;
                                }
                                showLoadingDialog();
                                // The state and the row visibility change right away, before the
                                // server replies.
                                isOpen = isChecked;
                                if (isChecked) {
                                    binding.marginNum.setVisibility(View.VISIBLE);
                                } else {
                                    binding.marginNum.setVisibility(View.GONE);
                                }
                                EasyHttp.post(SurplusControlActivity.this)
                                        .api(new MaxSurplusFoodSwitchApi()
                                                .setArguments(
                                                        isChecked ? 1 : 0,
                                                        equipmentBean.getDev_id()
                                                )
                                        )
                                        .request(new OnHttpListener<HttpData<MaxSurplusFoodSwitchApi.Bean>>() {
                                            @Override
                                            public void onSucceed(HttpData<MaxSurplusFoodSwitchApi.Bean> result) {
                                                closeLoadingDialog();
                                                // On success, the new switch state is broadcast
                                                // together with the current amount.
                                                EventBus.getDefault().post(new SurplusControlBean(foodControlNum, isOpen));
                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                closeLoadingDialog();
                                                // Rolls back to the state before the tap and
                                                // restores the row visibility to match.
                                                isOpen = !isChecked;
                                                binding.marginNum.setVisibility(isOpen ? View.VISIBLE : View.GONE);
                                                buttonView.setChecked(isOpen);
                                            }
                                        });
                            }
                        });
                        if (result.getData().getMax_surplus_food_set() == 1) {
                            binding.marginNum.setVisibility(View.VISIBLE);
                        } else {
                            binding.marginNum.setVisibility(View.GONE);
                        }
                        // The amount is shown in grams, for example 30 becomes "30g".
                        binding.marginNumText.setText(result.getData().getMax_surplus_food() + "g");

                        // Posted after every successful fetch, including the first load and the
                        // refresh after the dialog.
                        EventBus.getDefault().post(new SurplusControlBean(foodControlNum, isOpen));
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed fetch only shows a toast; the switch and the label keep their
                        // current values.
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }

}
