/*
 * Shows one cleaning record's area, duration and time from the "dataBean" extra, then downloads
 * the record's map file through OssUtils and hands the stream to the area view for drawing.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.aliyun.OssUtils;
import com.brivilin.android.base.aliyun.ossCb;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.SweeperP1MapBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperRecordMapBinding;

import java.io.InputStream;

/**
 * description : 运行记录详情
 */
public class EquipmentRecordMapActivity extends BaseActivity {
    ActivityEquipmenttSweeperRecordMapBinding binding;
    SweeperP1MapBean.DataBean dataBean;
    EquipmentBean.DataBean equipmentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_sweeper_record_map, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.cleaning_information));
        // Both extras are put by the record list before it starts this screen; dataBean must be
        // set before initView reads it.
        dataBean = (SweeperP1MapBean.DataBean) getIntent().getSerializableExtra("dataBean");
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // Area is shown with a square-metre suffix and duration with "min", both appended to the
        // raw values.
        binding.tvSweepArea.setText(dataBean.getSweeper_size() + "㎡");
        binding.tvSweepTime.setText(dataBean.getSweeper_duration() + "min");
        binding.tvRecordTime.setText(dataBean.getSweepertime_text());
        OssUtils ossUtils = new OssUtils();
        // The file is fetched by the record's map_path; ok passes the stream and its length to the
        // area view, while error shows a short toast and leaves the map empty.
        ossUtils.download(dataBean.getMap_path(), new ossCb() {
            @Override
            public void ok(InputStream inputStream, long l) {
                binding.areaView.setData(inputStream, l);
            }

            @Override
            public void error(GetObjectRequest getObjectRequest, ClientException e, ServiceException e1) {
                ToastShow.showShort(getString(R.string.error_loading_map_data));
            }
        });

    }

    public void getInfo(String fileName) {
    }
}
