/*
 * Runs a weighing calibration for one device and shows its result. Tapping the next button sends
 * WeighingCalibration=1 through FyIot, but only when the network is up. The screen then waits in
 * onDpUpdate for a WeightCalStatus data point from the same device. It registers with TyObservable
 * in onCreate and removes itself in onDestroy, so updates are handled only while it lives. The
 * first status received opens a result dialog, and isShow blocks further dialogs until the user
 * cancels; confirming closes the screen.
 */
package com.brivilin.android.equipment.hurlfood;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodCalibrationBinding;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.NetworkUtil;

public class EquipmentCalibrationActivity extends BaseActivity implements IMessageListener {

    ActivityEquipmenttHurlfoodCalibrationBinding binding;
    EquipmentBean.DataBean equipmentBean;
    // 对话框已弹出时不再弹出第二个
    private boolean isShow = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_calibration, null, false);
        // The bean comes from the "equipmentBean" extra, and its dev id serves two purposes: it
        // addresses the calibration command and it filters incoming updates in onDpUpdate.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        //设置设备的监听
        TyObservable.addObservable(this);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.feeder_pot_calibration));
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.nextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isNetworkAvailable(EquipmentCalibrationActivity.this)){
                    Map<String, Object> map = new HashMap<>();
                    map.put("WeighingCalibration", 1);
                    showLoadingDialog();
                    // onFinal also closes the loading dialog, so a send that ends without
                    // onSuccess still clears it once onFinal is called.
                    FyIot.sendInstructToFy(equipmentBean.getDev_id(), map, new CommonCallback() {
                        @Override
                        public void onSuccess(Object bean, int code) {
                            super.onSuccess(bean, code);
                            closeLoadingDialog();
                        }

                        @Override
                        public void onFinal() {
                            super.onFinal();
                            closeLoadingDialog();
                        }
                    });
                }else {
                    ToastShow.showShort(EquipmentCalibrationActivity.this.getString(R.string.network_error_again_later));
                }

            }
        });
    }
    /**
     * Posts to the UI thread so the dialog is built there, whatever thread calls onDpUpdate.
     */
    private void show(String status){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showStatusDialog(status);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 删除设备的监听
        TyObservable.deleteObservable(this);
    }

    @Override
    public void onDpUpdate(String devId, String dpStr, String dpTimerStr, int functionType) {
        // Updates for other devices are ignored; devId must not be null here, since equals is
        // called on it.
        if (devId.equals(equipmentBean.getDev_id())) {
            KeyNameBean keyNameBean = new Gson().fromJson(dpStr, KeyNameBean.class);
            if (keyNameBean.getKey().equals("WeightCalStatus")){
                // Gson reads a JSON number into an Object field as a Double, which is why the
                // value can be unboxed straight to double.
                double status = (double)keyNameBean.getName();
                Log.e("onDpUpdate--------", "devId:" +devId+"-dpStr-"+dpStr+ "--type" +dpTimerStr+ "values>>>:" +status );
                // isShow is set before the dialog is posted, so a second status that arrives
                // meanwhile only logs. It goes back to false only when the dialog's cancel button
                // is pressed.
                if (!isShow){
                    Log.e("onDpUpdate--------WeightCalStatus", "isShow>>>:" +isShow);
                    isShow = true;
                    // Only 5.0 shows the failure text; every other value, for example 2.0, is
                    // reported as a success.
                    if (status == 5){
                        show(getString(R.string.calibration_failed));
                    }else {
                        show(getString(R.string.calibration_successful));
                    }

                }else {
                    Log.e("onDpUpdate--------WeightCalStatus", "isShow111111111>>>:" +isShow);
                }
            }
        }
    }
    // 校准结果提示框显示
    private CommonCenterDoubleBtnAlertDialog commonCenterDoubleBtnAlertDialog;
    /**
     * One dialog instance is reused, and the isShowing check keeps two from stacking. Confirm
     * (onNext) finishes the activity, while cancel clears isShow so a later status can be shown
     * again.
     */
    public void showStatusDialog(String message) {
        if (commonCenterDoubleBtnAlertDialog == null){
            commonCenterDoubleBtnAlertDialog = new CommonCenterDoubleBtnAlertDialog();
        }
        if (!commonCenterDoubleBtnAlertDialog.isShowing()){
            Log.e("onDpUpdate--------showStatusDialog--WeightCalStatus", "正常显示");
            commonCenterDoubleBtnAlertDialog.show(getContext(), message, "", getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), getResources().getColor(R.color.color_31323C), getResources().getColor(R.color.color_31323C), 0, -1, new CommonCallback() {
                @Override
                public void onNext() {
                    super.onNext();
                    finish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    isShow = false;
                }
            });
        }else {
            Log.e("onDpUpdate--------showStatusDialog--WeightCalStatus", "没有显示");

        }

    }

}
