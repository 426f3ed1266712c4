/*
 * Lets the user choose a manual food output of 10g to 150g and saves it to the server, while also
 * following the device's work status. The chip whose index equals marginNum is preselected, and
 * taps update footIndex and footValue. Save posts GetManualFoodSetApi and on success returns the
 * grams under "value" with result code 20002. The screen registers with TyObservable in onCreate
 * and removes itself in onDestroy. While registered, a WorkStatus data point for this device
 * switches the save button between an out-of-food look and the normal save look.
 */
package com.brivilin.android.equipment.hurlfood;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.KeyNameBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodFoodOutBinding;
import com.brivilin.android.http.api.GetManualFoodSetApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.tyutils.IMessageListener;
import com.brivilin.android.tyutils.TyObservable;

import java.util.HashMap;
import java.util.Map;

public class EquipmentFoodOutActivity extends BaseActivity implements IMessageListener {

    ActivityEquipmenttHurlfoodFoodOutBinding binding;
    EquipmentBean.DataBean equipmentBean;
    final static  int pageRequestCode = 102;
    int footValue = 10;//食物数量
    /**
     * Starts at 1 so the range check in save passes before any tap; taps set it to a value from 1
     * to 15.
     */
    int footIndex = 1;
    /**
     * Unlike on the limit screen, this is compared directly with the chip index. A value of 3
     * therefore preselects the 30g chip.
     */
    int marginNum ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_food_out, null, false);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        marginNum = getIntent().getIntExtra("marginNum",0);

        binding.titleBar.titleBarTvTitle.setText(equipmentBean.getTitle());
        setContentView(binding.getRoot());
        //设置设备的监听
        TyObservable.addObservable(this);
        initView();
    }

    private void initView() {
        binding.tipText.setText(getString(R.string.manual_output_in_grams));
        binding.manageText.setText(getString(R.string.save));
        // The layout is shared with the surplus-limit screen, so the second tip is hidden here.
        binding.tipTextTwo.setVisibility(View.GONE);
        binding.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (footIndex <1 || footIndex>15){
                    ToastShow.showShort(getString(R.string.amount_food_wrong));
                }
                // The amount is saved in tens of grams, the unit it is loaded in. On failure the screen
                // stays open with the current choice.
                EasyHttp.post(EquipmentFoodOutActivity.this)
                        .api(new GetManualFoodSetApi().setArguments(null,equipmentBean.getDev_id(),footValue / 10))
                        .request(new OnHttpListener<HttpData<GetManualFoodSetApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<GetManualFoodSetApi.Bean> result) {
                                Intent mIntent = new Intent();
                                mIntent.putExtra("value", footValue);
                                setResult(20002, mIntent);
                                finish();

                            }

                            @Override
                            public void onFail(Exception e) {
                                ToastShow.showShort(e.getMessage());
                            }
                        });

            }
        });

        // Chip tags run from 1 to 15, so chip i shows i*10 grams and sits at child index i-1 in
        // footValueList.
        for (int i = 1; i <= 15; i++) {
            // 初始化 View
            View view = View.inflate(getContext(), R.layout.item_text, null);
            view.setTag(i);
            int value = i * 10;
            String name = value + "g";
            TextView text = (TextView)view.findViewById(R.id.name);
            text.setText(name);
            // With a marginNum of 0 or above 15, no chip matches and footValue stays at 10.
            if (i == marginNum){
                text.setTextColor(Color.parseColor("#ffffffff"));
                text.setBackgroundResource(R.drawable.radius_28_ffbea6a0);
                footValue = value;
                binding.footValue.setText(getString(R.string.about)+value+"g");
            }
            // 设置监听
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    footIndex = (int)v.getTag();
                    footValue = footIndex*10;
                    for (int j = 0; j < binding.footValueList.getChildCount(); j++) {
                        TextView text = (TextView)binding.footValueList.getChildAt(j).findViewById(R.id.name);
                        text.setTextColor(Color.parseColor("#9EA2A8"));
                        binding.footValueList.getChildAt(j).findViewById(R.id.name).setBackgroundResource(R.drawable.radius_28_gray_ffedeff2);
                    }
                    // The tapped tag minus one gives its child position; for example, tag 4
                    // highlights child 3 and sets footValue to 40.
                    TextView text = (TextView)binding.footValueList.getChildAt(footIndex-1).findViewById(R.id.name);
                    text.setTextColor(Color.parseColor("#ffffffff"));
                    binding.footValueList.getChildAt(footIndex-1).findViewById(R.id.name).setBackgroundResource(R.drawable.radius_28_ffbea6a0);
                    binding.footValue.setText(getString(R.string.about)+footValue+"g");

                }
            });
            // 添加到布局中显示
            binding.footValueList.addView(view);


        }
    }


    /**
     * Wraps a single key and value in a map and sends it through FyIot to this device.
     */
    private void sendDp(String key, int values) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, values);
        FyIot.sendInstructToFy(equipmentBean.getDev_id(), map);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 删除设备的监听
        TyObservable.deleteObservable(this);
    }

    @Override
    public void onDpUpdate(String devId, String dpStr, String dpTimerStr, int functionType) {
        // The check calls equals on the bean's id, so a null devId is simply ignored, and no
        // update is handled when no bean was passed.
        if (equipmentBean!=null && equipmentBean.getDev_id().equals(devId)) {
            KeyNameBean keyNameBean = new Gson().fromJson(dpStr, KeyNameBean.class);
            upUi(devId,keyNameBean.getKey(),keyNameBean.getName());
        }
    }

    private void upUi(String devId, String key, Object name) {
        // Only the WorkStatus key changes the UI, and every other key falls through without
        // effect.
        switch (key){
            case "WorkStatus":
                // The value is parsed from its string form, so 1, 1.0 or "1" all count as 1.0. Any
                // other number, such as 0.0, restores the save button, and a non-numeric value
                // throws NumberFormatException.
                boolean value = Double.parseDouble(name.toString())==1.0?true:false;
                if (value){
                    binding.manage.setBackgroundColor(Color.parseColor("#9EA2A8"));
                    binding.manageText.setTextColor(Color.WHITE);
                    binding.manageText.setText(getString(R.string.out_of_food));
                }else {
                    binding.manage.setBackgroundResource(R.drawable.circular_red);
                    binding.manageText.setTextColor(Color.WHITE);
                    binding.manageText.setText(getString(R.string.save));
                }
                break;

        }
    }
}
