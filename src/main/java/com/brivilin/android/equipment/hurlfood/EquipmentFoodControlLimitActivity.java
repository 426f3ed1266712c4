/*
 * Lets the user pick a surplus-food limit from chips of 20g to 150g and saves it to the server.
 * The chip whose tens value equals marginNum/10 is preselected and sets footValue. Tapping a chip
 * updates footIndex and footValue and moves the highlight. Save checks the range, posts
 * SurplusFoodSetApi with the dev id and the grams, and on success returns the grams under "value"
 * with result code 20002 before finishing.
 */
package com.brivilin.android.equipment.hurlfood;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.FyIot;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttHurlfoodFoodOutBinding;
import com.brivilin.android.http.api.SurplusFoodSetApi;
import com.brivilin.android.http.model.HttpData;

import java.util.HashMap;
import java.util.Map;

public class EquipmentFoodControlLimitActivity extends BaseActivity {

    ActivityEquipmenttHurlfoodFoodOutBinding binding;
    EquipmentBean.DataBean equipmentBean;
    final static  int pageRequestCode = 102;
    /**
     * Grams sent on save. The default 10 is kept only when no chip matches marginNum and none is
     * tapped; save refuses it then.
     */
    int footValue = 10;//食物数量
    /**
     * Only taps overwrite this; saving reads footValue, never footIndex.
     */
    int footIndex = 4;
    /**
     * This is the current limit in grams, read from the "marginNum" extra with a default of 0.
     * Since 0/10 is 0 and matches no chip, nothing is preselected in that case.
     */
    int marginNum ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_hurlfood_food_out, null, false);
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        marginNum = getIntent().getIntExtra("marginNum",0);

        binding.titleBar.titleBarTvTitle.setText(getString(R.string.surplus_control));
        binding.manageText.setText(getString(R.string.save));

        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.titleBar.titleBarIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The accepted range is exactly the chip values 20 to 150, so any chip that was
                // selected passes this check.
                if (footValue < 20 || footValue > 150){
                    ToastShow.showShort(getString(R.string.surplus_food_wrong));
                    return;
                }
                showLoadingDialog();
                EasyHttp.post(EquipmentFoodControlLimitActivity.this)
                        .api(new SurplusFoodSetApi().setArguments(equipmentBean.getDev_id(),footValue))
                        .request(new OnHttpListener<HttpData<SurplusFoodSetApi.Bean>>() {
                            @Override
                            public void onSucceed(HttpData<SurplusFoodSetApi.Bean> result) {
                                Intent mIntent = new Intent();
                                mIntent.putExtra("value", footValue);
                                // The caller receives the chosen grams, for example 70, under
                                // "value" with result code 20002.
                                setResult(20002, mIntent);
                                finish();

                            }
                            @Override
                            public void onFail(Exception e) {
                                // On failure only the loading dialog is closed, and the screen
                                // stays on the current choice.
                                closeLoadingDialog();
                            }
                        });
            }
        });

        // Chip tags run from 2 to 15, so chip i shows i*10 grams and sits at child index i-2.
        // footValueList must hold only these chips, in this order, for that index to find the
        // tapped one.
        for (int i = 2; i <= 15; i++) {
            // 初始化 View
            View view = View.inflate(getContext(), R.layout.item_text, null);
            view.setTag(i);
            int value = i * 10;
            String name = value + "g";
            TextView text = (TextView)view.findViewById(R.id.name);
            text.setText(name);
            // Integer division maps grams to a chip: a marginNum of 45 gives 4, which selects the
            // 40g chip, while 150 gives 15, which selects the 150g chip.
            if (i == marginNum/10){
                text.setTextColor(Color.parseColor("#ffffffff"));
                text.setBackgroundResource(R.drawable.circular_green);
                footValue = value;
                binding.footValue.setText(getString(R.string.about)+value+"g");
            }
            // 设置监听
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    footIndex = (int)v.getTag();
                    footValue = footIndex*10;
                    // Every chip is reset to gray first, so only the tapped chip ends up
                    // highlighted. For example, tag 7 gives footValue 70 and highlights child 5.
                    for (int j = 0; j < binding.footValueList.getChildCount(); j++) {
                        TextView text = (TextView)binding.footValueList.getChildAt(j).findViewById(R.id.name);
                        text.setTextColor(Color.parseColor("#9EA2A8"));
                        binding.footValueList.getChildAt(j).findViewById(R.id.name).setBackgroundResource(R.drawable.radius_28_gray_ffedeff2);
                    }
                    TextView text = (TextView)binding.footValueList.getChildAt(footIndex-2).findViewById(R.id.name);
                    text.setTextColor(Color.parseColor("#ffffffff"));
                    binding.footValueList.getChildAt(footIndex-2).findViewById(R.id.name).setBackgroundResource(R.drawable.circular_green);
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
}
