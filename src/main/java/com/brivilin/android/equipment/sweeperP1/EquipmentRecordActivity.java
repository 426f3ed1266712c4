/*
 * Shows a device's cleaning run records as a list, lets the user toggle an edit mode to select and
 * delete records, and opens a detail screen for a record with a nonzero cleaned area. onCreate
 * reads the device bean from the intent, then initView wires the delete buttons, sets up the list
 * and the title-bar toggle, and requests the logs. A successful log request wraps the response in
 * dataList, calls getInfo to fill the time, area and count totals, and converts the entries into
 * list rows with day headers. Both delete paths join record ids into a comma-separated string,
 * post it with the device id, and on success replace the list with the rows kept in newData.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.P1sWorkRecordBean;
import com.brivilin.android.base.bean.SweeperP1MapBean;
import com.brivilin.android.base.bean.SweeperP1MapListsBean;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperRecordBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweeperP1.adapter.P1sWorkRecordAdapter;
import com.brivilin.android.http.api.GetSweeperLogsApi;
import com.brivilin.android.http.api.GetSweeperLogsStatisticsApi;
import com.brivilin.android.http.api.P1sDelSweeperLogApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description :  运行记录
 */
public class EquipmentRecordActivity extends BaseActivity {
    ActivityEquipmenttSweeperRecordBinding binding;
    /**
     * Read from the "equipmentBean" extra; its dev_id goes into every request here, and the whole
     * bean is passed on to the detail screen.
     */
    EquipmentBean.DataBean equipmentBean;
    private P1sWorkRecordAdapter p1sWorkRecordAdapter;
    /**
     * Flipped by the title-bar icon; it decides whether the operate bar shows, how the adapter
     * draws rows and whether a row tap opens details.
     */
    private boolean isEditMode;//编辑模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attached through setContentView(binding.getRoot()) a few
        // lines below.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_sweeper_record, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.text_running_record));
        binding.titleBar.titleBarIvRight.setImageResource(R.drawable.icon_edit_record);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        // Must be read before initView, because getRecordData dereferences equipmentBean for the
        // device id.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // Listeners and adapter are set up before the request starts, so the adapter exists by the
        // time the response arrives.
        initListener();
        initRv();
        getRecordData();
    }

    public void initListener() {
        binding.llDeleteSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSelectRecord();
            }
        });
        binding.llDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAllRecord();
            }
        });
    }

    public void initRv() {
        p1sWorkRecordAdapter = new P1sWorkRecordAdapter();
        binding.workRecordRv.setLayoutManager(new LinearLayoutManager(this));
        binding.workRecordRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.workRecordRv.setAdapter(p1sWorkRecordAdapter);
        binding.titleBar.titleBarIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEditMode = !isEditMode;
                binding.llOperate.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
                // Clears every selection on each toggle, so entering or leaving edit mode always
                // starts with nothing selected.
                resetStatus();
                p1sWorkRecordAdapter.setEditMode(isEditMode);
                binding.titleBar.titleBarIvRight.setImageResource(isEditMode ? R.drawable.icon_editing_record : R.drawable.icon_edit_record);
            }
        });

        p1sWorkRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A child click toggles that row's select flag; notifyDataSetChanged then redraws
                // all rows to show the new state.
                P1sWorkRecordBean bean = (P1sWorkRecordBean) adapter.getData().get(position);
                bean.setSelect(!bean.isSelect());
                p1sWorkRecordAdapter.notifyDataSetChanged();
            }
        });
        p1sWorkRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // In edit mode a row tap does nothing; selection changes only through the child
                // click above.
                if (!isEditMode) {
                    P1sWorkRecordBean bean = (P1sWorkRecordBean) adapter.getData().get(position);
                    // Opens details only when sweeper_size is non-empty and not the string "0";
                    // for example "" and "0" are ignored while "12" opens the map screen.
                    if (!TextUtil.isEmpty(bean.getRecordBean().getSweeper_size()) && !bean.getRecordBean().getSweeper_size().equals("0")) {
                        Intent intent = new Intent(getActivity(), EquipmentRecordMapActivity.class);
                        intent.putExtra("dataBean", bean.getRecordBean());
                        intent.putExtra("equipmentBean", equipmentBean);
                        // The record and device beans travel as serializable extras, under the
                        // keys the detail screen reads.
                        startActivityForResult(intent, 2000);
                    }
                }
            }
        });
    }

    /**
     * Clears the flags in place without notifying the adapter; the caller's setEditMode follows
     * it.
     */
    public void resetStatus() {
        List<P1sWorkRecordBean> list = p1sWorkRecordAdapter.getData();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                P1sWorkRecordBean bean = list.get(i);
                bean.setSelect(false);
            }

        }
    }


    /**
     * Rows to show after a successful delete: deleteSelectRecord fills it with the unselected
     * rows, deleteAllRecord leaves it empty.
     */
    private List<P1sWorkRecordBean> newData;

    public void deleteSelectRecord() {
        List<P1sWorkRecordBean> list = p1sWorkRecordAdapter.getData();
        if (list != null) {
            newData = new ArrayList<>();
            List<String> deleteRecordIds = new ArrayList<>();
            // Splits the rows in one pass: selected ids go to the delete list and the rest stay in
            // newData in their original order.
            for (int i = 0; i < list.size(); i++) {
                P1sWorkRecordBean bean = list.get(i);
                if (bean.isSelect()) {
                    deleteRecordIds.add(bean.getRecordBean().getId() + "");
                }else{
                    newData.add(bean);
                }
            }
            // With nothing selected the joined id string is "", so deleteRecord sends nothing and
            // the list stays as it is.
            deleteRecord(getDeleteIds(deleteRecordIds));
        }
    }

    public void deleteAllRecord() {
        List<P1sWorkRecordBean> list = p1sWorkRecordAdapter.getData();
        if (list != null) {
            newData = new ArrayList<>();
            List<String> deleteRecordIds = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                P1sWorkRecordBean bean = list.get(i);
                // Every row's id is collected and newData stays empty, so a successful delete
                // leaves the list empty.
                deleteRecordIds.add(bean.getRecordBean().getId() + "");
            }
            deleteRecord(getDeleteIds(deleteRecordIds));
        }

    }

    public void deleteRecord(String deleteIds) {
        // An empty id string skips the request entirely.
        if (!TextUtil.isEmpty(deleteIds)) {
            EasyHttp.post(this)
                    .api(new P1sDelSweeperLogApi().setArguments(equipmentBean.getDev_id(), deleteIds))
                    .request(new OnHttpListener<HttpData<P1sDelSweeperLogApi.Bean>>() {
                        @Override
                        public void onSucceed(HttpData<P1sDelSweeperLogApi.Bean> result) {
                            // The list is replaced only on success; on failure the message is
                            // logged and the rows and their selection stay unchanged.
                            p1sWorkRecordAdapter.setList(newData);
                        }

                        @Override
                        public void onFail(Exception e) {
                            LogUtil.e(e.getMessage());
                        }
                    });
        }
    }

    /**
     * Joins ids with commas and no trailing separator, e.g. ["3","7","9"] gives "3,7,9" and ["5"]
     * gives "5"; null or an empty list gives "".
     */
    public String getDeleteIds(List<String> deleteRecordIds) {
        String deleteIds = "";
        if (deleteRecordIds != null && deleteRecordIds.size() > 0) {
            for (int i = 0; i < deleteRecordIds.size(); i++) {
                if (i == deleteRecordIds.size() - 1) {
                    deleteIds += deleteRecordIds.get(i);
                } else {
                    deleteIds += deleteRecordIds.get(i) + ",";
                }
            }

        }
        return deleteIds;
    }

    /**
     * page starts at 1 and is sent with pageSize 20 by getRecordData.
     */
    private int page = 1;
    private int pageSize = 20;
    private SweeperP1MapListsBean dataList;

    public void getInfo() {
        // Incremented on every getInfo call, which happens after each successful log fetch.
        page = page + 1;
        EasyHttp.post(this)
                .api(new GetSweeperLogsStatisticsApi().setArguments(equipmentBean.getDev_id()))
                .request(new OnHttpListener<HttpData<GetSweeperLogsStatisticsApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetSweeperLogsStatisticsApi.Bean> result) {
                        // The three totals come from the statistics that getRecordData stored in
                        // dataList just before calling this method; the area gets an "m" suffix.
                        binding.time.setText(dataList.getData().getStatistics().getAll_duration());
                        binding.area.setText(dataList.getData().getStatistics().getAll_size() + "m");
                        binding.count.setText(dataList.getData().getStatistics().getAll_times());
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    public void getRecordData() {
        EasyHttp.post(this)
                .api(new GetSweeperLogsApi().setArguments(page, pageSize, equipmentBean.getDev_id(), HawkUtil.getCurrentUserId(this).longValue()))
                .request(new OnHttpListener<HttpData<GetSweeperLogsApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetSweeperLogsApi.Bean> result) {
                        // dataList is rebuilt from the response's list and statistics on every
                        // successful fetch.
                        dataList = new SweeperP1MapListsBean();
                        SweeperP1MapListsBean.SDataBean sDataBean = new SweeperP1MapListsBean.SDataBean();
                        sDataBean.setList(result.getData().getList());
                        sDataBean.setStatistics(result.getData().getStatistics());
                        dataList.setData(sDataBean);
                        // Called before the rows are filled; getInfo reads the dataList assigned
                        // just above.
                        getInfo();
                        // A non-empty page hides the empty view and shows converted rows; an empty
                        // one shows the empty view and hides listView.
                        if (dataList.getData().getList().getData().size() > 0) {
                            binding.noneData.setVisibility(View.GONE);
                            p1sWorkRecordAdapter.setList(changeData(dataList.getData().getList().getData()));
                        } else {
                            binding.noneData.setVisibility(View.VISIBLE);
                            binding.listView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Wraps each log in a row bean and marks whether the row starts a new day group.
     */
    public List<P1sWorkRecordBean> changeData(List<SweeperP1MapBean.DataBean> sweeperLogs) {
        if (sweeperLogs != null && sweeperLogs.size() > 0) {
            List<P1sWorkRecordBean> list = new ArrayList<>();
            for (int i = 0; i < sweeperLogs.size(); i++) {
                P1sWorkRecordBean bean = new P1sWorkRecordBean();
                SweeperP1MapBean.DataBean dataBean = sweeperLogs.get(i);
                bean.setRecordBean(dataBean);
                // The date part is the text before the single space, e.g. "A 10:00" gives "A";
                // text that does not split into exactly two parts compares as "".
                String[] time = dataBean.getSweepertime_text().split(" ");
                if (i == 0) {
                    // The first row always carries a header.
                    bean.setShowTimeTitle(true);
                } else {
                    String last = "";
                    String current = "";
                    if (time != null && time.length == 2) {
                        current = time[0];
                    }

                    SweeperP1MapBean.DataBean previousBean = sweeperLogs.get(i - 1);

                    String[] previousTime = previousBean.getSweepertime_text().split(" ");
                    if (previousTime != null && previousTime.length == 2) {
                        last = previousTime[0];
                    }
                    // A header appears only when the date differs from the previous row: "A
                    // 10:00", "A 09:00", "B 20:00" give header, none, header.
                    if (current.equals(last)) {
                        bean.setShowTimeTitle(false);
                    } else {
                        bean.setShowTimeTitle(true);
                    }
                }
                list.add(bean);
            }
            return list;
        }
        // Null or empty input gives null; getRecordData only calls this with a non-empty list.
        return null;
    }
}
