/*
 * Shows a device's water output mode and lets the user switch it between "normal" and "smart". The
 * device comes from the "equipmentBean" intent extra, and the screen is first filled from the
 * cached value of data point "2". The two buttons send instructions through
 * MainActivity.sendInstruct. Device updates arrive in onDpUpdate, are filtered by device id, and
 * pass to upUi, which updates the online state and the mode icons. Registration with TyObservable
 * in onCreate is undone in onDestroy.
 */
package com.brivilin.android.equipment.lowWater;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.MainActivity;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.CommonUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityWaterSelectEffluentModelBinding;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.Instruct;
import com.brivilin.android.tyutils.TyObservable;

import java.util.List;

import me.goldze.mvvmhabit.http.NetworkUtil;

import org.json.JSONObject;

public class WaterSelectEffluentModelActivity  extends BaseActivity implements IMessageListener {
    /**
     * Inflated in onCreate; every view change goes through this binding.
     */
    ActivityWaterSelectEffluentModelBinding binding;
    /**
     * Its device id filters incoming updates and addresses outgoing instructions, and its title
     * and work mode are overwritten when the device reports new values.
     */
    EquipmentBean.DataBean equipmentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_water_select_effluent_model, null, false);
        View view = binding.getRoot();
        setContentView(view);
        binding.titleBar.titleBarTvTitle.setText(R.string.water_mode);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        // Starts update callbacks to onDpUpdate; deleteObservable in onDestroy removes the
        // registration again.
        TyObservable.addObservable(this);
        initView();
    }
    public void initView(){
        // Seeds the mode icons from the cached JSON for key "2" before any live update arrives;
        // upUi never reads the -2 listener type.
        upUi(-2,"2", "onDpUpdate",CommonUtil.getCacheModeValueStringJson(
                equipmentBean.getDev_id(),"2"));

        // The click only sends the instruction; the icons change when the device reports key "2"
        // back through onDpUpdate.
        binding.onModeOpen.setOnClickListener(v -> {
            // When the device is cached as offline the tap is dropped silently, with no toast,
            // unlike the network check below.
            if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())){
                return;
            }
            if(!NetworkUtil.isNetworkAvailable(this)){
                ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                return;
            }
            String instruct = Instruct.createInstruct("2","normal");
            MainActivity.sendInstruct(equipmentBean.getDev_id(),instruct);
        });

        binding.offModel.setOnClickListener(v -> {
            if (!CommonUtil.getCacheIsOnline(equipmentBean.getDev_id())){
                return;
            }
            if(!NetworkUtil.isNetworkAvailable(this)){
                ToastShow.showShort(getContext().getString(R.string.network_error_again_later));
                return;
            }
            String instruct = Instruct.createInstruct("2","smart");
            MainActivity.sendInstruct(equipmentBean.getDev_id(),instruct);
        });

    }

    @Override
    public void onDpUpdate(String devId, String value, String dpType, int type) {
        // Updates for any other device id are dropped.
        if (!devId.equals(equipmentBean.getDev_id())){
            return;
        }
        if(dpType.equals("onNetworkStatusChanged")||
                dpType.equals("onDevInfoUpdate")){
            // network and device info updates are ignored here
        }else if (dpType.equals("onRemoved")){
            finish();
        }else {
            // For "onDevInfo" the value is the new title; the branch below still runs on that same
            // value.
            if(dpType.equals("onDevInfo")){
                equipmentBean.setTitle(value);
                binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
            }
            // Status updates carry no key, so upUi gets "" and only its online/offline branch
            // acts. Other updates are split into data point keys, and upUi runs once per key with
            // the full JSON; for example, keys "2" and "23" give two calls.
            if (dpType.equals("onStatusChanged")){
                upUi(type,"",dpType, value);
            }else{
                List<String> keys = Instruct.getKey(value);
                for (int i = 0; i < keys.size(); i++) {
                    upUi(type,keys.get(i),dpType, value);
                }
            }
        }
    }

    private void upUi(int listenerType, String key, String dpType, String value) {

        // Guards against a missing intent extra; the listener can be called with no bean.
        if (equipmentBean == null) return;
        // Only the exact string "true" gives full opacity; any other value dims the view to 0.3.
        if (dpType.equals("onStatusChanged")) {
            if (value.equals("true")){
                onLineModel();
            }else{
                offLineModel();
            }
        }
        // Key "23" is parsed and logged here and again in the switch below.
        if (key.equals("23")) {
            Log.i("liu--error_water----", "error");
            JSONObject root;
            try {
                root = new JSONObject(value);
            } catch (Exception e) {
                return;
            }
            Object errorObj = Instruct.getValue(root, key);
            Log.i("liu--error_water----value--", String.valueOf(errorObj));
        }
        switch (key) {
            case "2":
                JSONObject root;
                try {
                    root = new JSONObject(value);
                } catch (Exception e) {
                    return;
                }
                // The work mode is stored on the bean. runOnUiThread makes the icon swap run on
                // the main thread whatever thread called in. Values other than "normal" or "smart"
                // leave the icons as they are.
                String workValue = (String) Instruct.getValue(root, key);
                Log.i("liu--error_water----value--workMode-", workValue);
                equipmentBean.setWorkMode(workValue);
                if (workValue.equals("normal")) {
                    runOnUiThread(this::PersistMode);
                } else if (workValue.equals("smart")) {
                    runOnUiThread(this::IntermittentMode);
                }
                break;
            case "23":
                JSONObject errorRoot;
                try {
                    errorRoot = new JSONObject(value);
                } catch (Exception e) {
                    return;
                }
                String errorValue = (String) Instruct.getValue(errorRoot, key);
                Log.e(TAG, " 警告提示：" + errorValue);
                break;
        }
    }

    /**
     * Online state: the view stays enabled at full opacity.
     */
    private void onLineModel() {
        binding.onLineOrOffLine.setEnabled(true);
        binding.onLineOrOffLine.setAlpha(1f);
    }

    /**
     * Offline state: the view is dimmed to 0.3 opacity.
     */
    private void offLineModel() {
        binding.onLineOrOffLine.setEnabled(true);
        binding.onLineOrOffLine.setAlpha(0.3f);
    }

    /**
     * Highlights the persistent-mode image and sets the other to the unselected image;
     * IntermittentMode below does the reverse.
     */
    private void PersistMode(){
        binding.persistMode.setImageResource(R.mipmap.select_persist_mode);
        binding.intermittentMode.setImageResource(R.mipmap.locator_unselect_recognize_model);
    }

    private void IntermittentMode(){
        binding.intermittentMode.setImageResource(R.mipmap.select_persist_mode);
        binding.persistMode.setImageResource(R.mipmap.locator_unselect_recognize_model);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no update reaches a destroyed activity.
        TyObservable.deleteObservable(this);
        super.onDestroy();
    }

}
