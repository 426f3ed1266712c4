/*
 * Lets the user pick the mop backwash interval for a device bean passed in through the intent
 * extra "equipmentBean". Each choice button writes a fixed string into the bean's mop field and
 * calls initUi, which redraws all four buttons from that field alone. The bean is therefore the
 * single source of the highlighted state. Save returns the chosen string to the caller under the
 * extra "value" with result code 20002, and cancel finishes without a result.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.databinding.ActivityEquipmenttPotBinding;

public class EquipmentMopActivity extends BaseActivity {

    ActivityEquipmenttPotBinding binding;
    EquipmentBean.DataBean equipmentBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater()
                , R.layout.activity_equipmentt_pot, null, false);
        // Read before initView, since initUi calls equipmentBean.getMop() on its first run.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.mop_backwash_interval));
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Resets all four buttons to the gray background and gray text, then highlights only the one
     * matching the mop string. A null or empty mop becomes "", which matches no case, so all four
     * stay gray; any unlisted string does the same.
     */
    private void initUi() {
        //    5min 10min 15min once
        binding.mop0.setBackgroundResource(R.drawable.radius_40_gray_fffbfbfb);
        binding.mop1.setBackgroundResource(R.drawable.radius_40_gray_fffbfbfb);
        binding.mop2.setBackgroundResource(R.drawable.radius_40_gray_fffbfbfb);
        binding.mop3.setBackgroundResource(R.drawable.radius_40_gray_fffbfbfb);

        binding.mop0Text.setTextColor(Color.parseColor("#ff9ea2a8"));
        binding.mop1Text.setTextColor(Color.parseColor("#ff9ea2a8"));
        binding.mop2Text.setTextColor(Color.parseColor("#ff9ea2a8"));
        binding.mop3Text.setTextColor(Color.parseColor("#ff9ea2a8"));

        String status = "";
        if (!TextUtil.isEmpty(equipmentBean.getMop())) {
            status = equipmentBean.getMop();
        }
        // A switch on String needs a non-null value, which is why status starts as "" instead of
        // taking getMop() directly.
        switch (status) {

            case "5min":
                binding.mop0.setBackgroundResource(R.drawable.radius_40_red_line_ffe56a54);
                binding.mop0Text.setTextColor(Color.parseColor("#ffe56a54"));
                break;
            case "10min":
                binding.mop1.setBackgroundResource(R.drawable.radius_40_red_line_ffe56a54);
                binding.mop1Text.setTextColor(Color.parseColor("#ffe56a54"));

                break;
            case "15min":
                binding.mop2.setBackgroundResource(R.drawable.radius_40_red_line_ffe56a54);
                binding.mop2Text.setTextColor(Color.parseColor("#ffe56a54"));
                break;
            case "once":
                binding.mop3.setBackgroundResource(R.drawable.radius_40_red_line_ffe56a54);
                binding.mop3Text.setTextColor(Color.parseColor("#ffe56a54"));
                break;
        }
    }

    private void initView() {
        initUi();
        binding.mop0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the bean first so the following initUi call highlights this button; the
                // other three listeners keep the same order.
                equipmentBean.setMop("5min");
                initUi();
            }
        });

        binding.mop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                equipmentBean.setMop("10min");
                initUi();

            }
        });

        binding.mop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                equipmentBean.setMop("15min");
                initUi();

            }
        });

        binding.mop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                equipmentBean.setMop("once");
                initUi();
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the launching intent, so the result carries its original extras plus
                // "value".
                Intent intent = getIntent();
                intent.putExtra("value", equipmentBean.getMop());
                
                // Result code 20002 is returned instead of RESULT_OK, so the caller must match on
                // that value to read the choice.
                setResult(20002, intent);
                finish();
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
