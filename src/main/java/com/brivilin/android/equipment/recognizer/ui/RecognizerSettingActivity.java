/*
 * Settings page for a recognizer, built on MvvmBaseActivity's lifecycle hooks: initParam registers
 * on EventBus, initUiView sets the title and hides the unbind entry for non-owners, initData hands
 * the intent's bean to the view model, and initViewObservable reacts to the click ids it emits.
 * Unbinding asks for confirmation in a dialog, then posts DeleteRecognizerApi with the pet id. On
 * success it returns to MainActivity with an update-type bundle and closes. RecognizerPetRefresh
 * events write the new pet name and id into the view model's bean.
 */
package com.brivilin.android.equipment.recognizer.ui;

import android.os.Bundle;
import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.BR;
import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityRecognizerSettingBinding;
import com.brivilin.android.equipment.bean.RecognizerPetRefresh;
import com.brivilin.android.equipment.recognizer.viewmodel.RecognizerSettingViewModel;
import com.brivilin.android.http.api.DeleteRecognizerApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecognizerSettingActivity extends MvvmBaseActivity<ActivityRecognizerSettingBinding, RecognizerSettingViewModel> {
    /**
     * Keeps the most recent confirmation dialog, so a repeated tap does not open a second one
     * while it is showing.
     */
    CommonCenterDoubleBtnAlertDialog tipDialog;



    @Override
    public void initParam() {
        super.initParam();
        // Registration here is matched by unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUiView() {
        super.initUiView();
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.setting));
        // Only account owners see the unbind entry; for other users it is GONE.
        if (!HawkUtil.getIsAccountOwner()) {
            binding.tvUnbindText.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Like the info page, this expects an EquipmentBean.DataBean under the "equipmentBean"
        // extra.
        EquipmentBean.DataBean sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        viewModel.setEquipmentBean(sEquipmentBean);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 1: unbind the recognizer, 2: copy the device id
        viewModel.clickValue.observe(this, id -> {
            if (id == 1) {
                showTipDialog();
            } else if (id == 2) {
                // The copied text is the bean's dev_id, read from the view model at tap time.
                Tools.copyText(this, viewModel.getEquipmentBeanValue().getDev_id());
            }
        });
    }

    private void showTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            return;
        }
        CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();
        tipDialog = dialog;
        // The message is pet_rec_unbind_comfirm formatted with the bean's current name, so a name
        // updated by an event is used.
        dialog.show(this,
                String.format(getString(R.string.pet_rec_unbind_comfirm), viewModel.getEquipmentBeanValue().getName()),
                getString(R.string.kind_tips),
                getString(R.string.jb),
                getString(R.string.cancel),
                getColor(R.color.color_D3BDEC),
                getColor(R.color.color_31323C),
                0, -1,
                new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        // The unbind request starts only when the dialog invokes onNext on this
                        // callback.
                        deletePetHttp();
                    }
                }
        );


    }

    private void deletePetHttp() {
        // The recognizer is deleted by the pet id parsed from the bean's string, not by dev_id.
        EasyHttp.post(this).api(new DeleteRecognizerApi().setArguments(PggStringUtil.covertStringToInt(viewModel.getEquipmentBeanValue().getPetID())))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> myMemberApi) {
                        Bundle bundle = new Bundle();
                        // The bundle passes updateType = Constants.UPDATE_EQUIPMENT_AND_PET to
                        // MainActivity, and this page then finishes.
                        bundle.putString("updateType", Constants.UPDATE_EQUIPMENT_AND_PET);
                        startActivity(MainActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof RecognizerPetRefresh) {
            RecognizerPetRefresh petRefresh = (RecognizerPetRefresh) event;

            // There is no empty-name check here, unlike the info page, so the bean takes whatever
            // name and id the event carries.
            EquipmentBean.DataBean dataBean = viewModel.getEquipmentBeanValue();

            dataBean.setName(petRefresh.getPetName());
            dataBean.setPetID(Integer.toString(petRefresh.getPetId()));
            // The same bean object, changed in place, is set again so observers of equipmentBean
            // are notified.
            viewModel.equipmentBean.setValue(dataBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recognizer_setting;
    }

    @Override
    public int initVariableId() {
        return BR.settingViewModel;
    }
}
