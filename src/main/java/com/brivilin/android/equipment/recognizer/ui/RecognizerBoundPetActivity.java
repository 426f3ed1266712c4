/*
 * Lets the user move a recognizer's binding from one pet to another. onCreate reads the MAC, the
 * bound pet id and the device id from the intent, and initRV splits the cached pet list into a
 * bound list and a bindable list. Tapping a bindable row's select icon opens a confirmation
 * dialog. Confirming runs changePet, which posts ChangeBindRecognizerApi and, on success, swaps
 * the two pets between the lists. onDestroy then posts RecognizerPetRefresh on EventBus if a swap
 * succeeded.
 */
package com.brivilin.android.equipment.recognizer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.PetBean;
import com.brivilin.android.base.bean.PetListBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityRecognizerBoundPetBinding;
import com.brivilin.android.equipment.bean.RecognizerPetRefresh;
import com.brivilin.android.equipment.recognizer.adapter.BoundPetAdapter;
import com.brivilin.android.http.api.ChangeBindRecognizerApi;
import com.brivilin.android.http.api.EditPetApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.utils.PggStringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//识别器绑定宠物
public class RecognizerBoundPetActivity extends BaseActivity {
    ActivityRecognizerBoundPetBinding binding;
    BoundPetAdapter boundAdapter;
    BoundPetAdapter unBoundAdapter;
    List<PetBean.DataBean> boundList = new ArrayList<>();
    List<PetBean.DataBean> unBoundList = new ArrayList<>();
    String mac;
    String devId;
    /**
     * Set only by a successful swap and read in onDestroy.
     */
    boolean shouldSend = false;//是否需要发送事件至上个界面
    /**
     * Kept so a second tap while the dialog is still showing opens no second dialog.
     */
    CommonCenterDoubleBtnAlertDialog changeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_recognizer_bound_pet, null, false);
        View view = binding.getRoot();
        setContentView(view);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.bind_pets));
        mac = getIntent().getStringExtra(Constants.CONTENT);
        String macBindPetId = getIntent().getStringExtra(Constants.PET_ID);
        devId = getIntent().getStringExtra(Constants.DEV_ID);
        initRV(PggStringUtil.covertStringToInt(macBindPetId));
    }

    private void initRV(int macBindPetId) {
        boundAdapter = new BoundPetAdapter(this, true);
        binding.rvBound.setAdapter(boundAdapter);
        unBoundAdapter = new BoundPetAdapter(this, false);
        unBoundAdapter.setOnChildClickListener(R.id.iv_select, (recyclerView, childView, position) -> {
            // Ignores taps while a confirmation is showing.
            if (changeDialog != null && changeDialog.isShowing()) return;
            CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();
            changeDialog = dialog;
            dialog.show(this, getString(R.string.change_binding_content),
                    getString(R.string.change_binding),getString(R.string.gh),getString(R.string.cancel),
                    getColor(R.color.color_31323C),getColor(R.color.color_F1960C),
                    0, -1, new CommonCallback() {
                        @Override
                        public void onNext() {
                            super.onNext();
                            // Uses the row position captured when the icon was tapped.
                            changePet(position);
                        }
                    });
        });
        binding.rvUnbound.setAdapter(unBoundAdapter);
        //分割列表
        PetListBean petListBean = HawkUtil.getPetBean();
        // If no pet list is cached, both lists stay empty.
        if (petListBean != null) {
            for (PetBean.DataBean dataBean : petListBean.getData()) {
                // The pet whose id matches the bound id goes to the bound list; other pets appear
                // only if card_type is 0, so any other card type shows in neither list.
                if (dataBean.getId() == macBindPetId) {
                    //已绑定
                    boundList.add(dataBean);
                } else if (dataBean.getCard_type() == 0) {
                    //可绑定
                    unBoundList.add(dataBean);
                }
            }
        }
        boundAdapter.setData(boundList);
        unBoundAdapter.setData(unBoundList);
    }

    private void changePet(int position) {
        PetBean.DataBean selectPet = unBoundAdapter.getItem(position);
        int selectPetId = selectPet.getId();
        // The device id is sent only when it differs from the MAC, ignoring case; for example, MAC
        // "AA:BB" with devId "aa:bb" sends null.
        String selectDevId = mac.equalsIgnoreCase(devId) ? null : devId;
        // With no bound pet there is nothing to swap, so no request is made.
        if (!CollectionUtils.containsIndex(boundAdapter.getData(), 0)) return;
        PetBean.DataBean preSelectPet = boundAdapter.getItem(0);
        int preSelectPetId = preSelectPet.getId();
        EasyHttp.post(this)
                .api(new ChangeBindRecognizerApi()
                        .setArguments(mac, selectPetId, selectDevId, preSelectPetId))
                .request(new OnHttpListener<HttpData<EditPetApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EditPetApi.Bean> result) {
                        shouldSend = true;
                        // The swap traced: with bound [A] and unbound [B, C], tapping C gives
                        // bound [C] and unbound [B, A].
                        unBoundAdapter.setItem(position, preSelectPet);
                        boundList.clear();
                        boundList.add(selectPet);
                        boundAdapter.setData(boundList);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure is only logged; both lists stay as they were and the user sees
                        // no message.
                        PggLog.e(e);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        List<PetBean.DataBean> data = boundAdapter.getData();
        // The event carries the first bound pet's name and id, so the previous screen can refresh.
        if (shouldSend && CollectionUtils.containsIndex(data, 0)) {
            PetBean.DataBean pet = data.get(0);
            RecognizerPetRefresh recognizerPetRefresh = new RecognizerPetRefresh();
            recognizerPetRefresh.setPetName(pet.getNick());
            recognizerPetRefresh.setPetId(pet.getId());
            EventBus.getDefault().post(recognizerPetRefresh);
        }
    }
}
