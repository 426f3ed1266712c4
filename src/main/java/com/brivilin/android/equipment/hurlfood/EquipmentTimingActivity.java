/*
 * Shows a device's timed feeding schedule, fetched from the server into a RecyclerView. Users can
 * switch each entry on or off, open EquipmentTimingAddActivity to add or edit an entry, or create
 * a plan through AddFeedPlanDialog. Every change path ends in a server call: saving a plan or
 * coming back from the add/edit screen reloads the list with getList. A toggle changes the row
 * locally first and restores the old status if the request fails.
 */
package com.brivilin.android.equipment.hurlfood;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.base.bean.EquipmentTimingBean;
import com.brivilin.android.base.bean.HurlFoodPlanBean;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttTimingBinding;
import com.brivilin.android.equipment.hurlfood.adapter.HurlfoodPlanAdapter;
import com.brivilin.android.equipment.hurlfood.dialog.AddFeedPlanDialog;
import com.brivilin.android.equipment.hurlfood.interf.HurlFoofTimingPlanListener;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.ChangeListByEquipmentTimedApi;
import com.brivilin.android.http.api.EditByEquipmentTimedApi;
import com.brivilin.android.http.api.GetListByEquipmentTimedApi;
import com.brivilin.android.http.model.HttpData;

import java.util.List;

public class EquipmentTimingActivity extends BaseActivity {

    ActivityEquipmenttTimingBinding binding;
    EquipmentBean.DataBean equipmentBean;
    /**
     * Wrapper for the last successful fetch; getList replaces it on each success.
     */
    EquipmentTimingBean equipmentTimingBeanList;
    private HurlfoodPlanAdapter planAdapter;
    private AddFeedPlanDialog addFeedPlanDialog;
    /**
     * Seven localized day names, with Monday at index 0 and Sunday at index 6.
     */
    String [] weeks;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_timing,null,false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.feeding_plan_1));
        binding.titleBar.titleBarTvTitle.setTextSize(18);
        // The caller must pass this extra, since getList and the click handlers call getDev_id on
        // it.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
        weeks = new String[]{getString(R.string.monday), getString(R.string.tuesday), getString(R.string.wednesday),getString(R.string.thursday),getString(R.string.friday),getString(R.string.saturday),getString(R.string.sunday)};
        setContentView(binding.getRoot());
        // initRv must run before initView, because initView calls getList, whose callback fills
        // planAdapter.
        initRv();
        initView();
        // The result is set up front, so the caller gets code 20002 with this same intent however
        // the screen is closed.
        setResult(20002, getIntent());
    }



    private void initView() {
        getList();
        binding.titleBar.titleBarTvRight.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(),EquipmentTimingAddActivity.class);
            intent.putExtra("equipmentBean",equipmentBean);
            // The request code is 1000, but onActivityResult only checks the result code.
            startActivityForResult(intent,1000);
        });
        binding.nextPage.setOnClickListener(v -> {
            // The dialog is created on first click and reused on later clicks.
            if (addFeedPlanDialog == null){
                addFeedPlanDialog = new AddFeedPlanDialog();

            }
            addFeedPlanDialog.show(EquipmentTimingActivity.this, equipmentBean.getDev_id(), new HurlFoofTimingPlanListener() {
                @Override
                public void onSave(HurlFoodPlanBean plan) {
                    savePlan(plan);
                }

                @Override
                public void onCancel() {
                }
                @Override
                public void onDelete(int position) {
                }
            });
        });
    }
    /**
     * Sends every field of the plan in one edit request; on success it refetches so the saved plan
     * appears in the list, and both paths close the loading dialog.
     */
    public void savePlan(HurlFoodPlanBean hurlFoodPlan){
        showLoadingDialog();
        EasyHttp.post(this)
                .api(new EditByEquipmentTimedApi().setArguments(hurlFoodPlan.getId(),hurlFoodPlan.getDev_id(),hurlFoodPlan.getWeek(),hurlFoodPlan.getHour(),hurlFoodPlan.getMinute(),hurlFoodPlan.getDpstr(),hurlFoodPlan.getFeed_value()))
                .request(new OnHttpListener<EditByEquipmentTimedApi.Bean>() {

                    @Override
                    public void onSucceed(EditByEquipmentTimedApi.Bean result) {
                        getList();
                        ToastShow.showShort(getString(R.string.successfully_set));
                        closeLoadingDialog();
                    }

                    @Override
                    public void onFail(Exception e) {
                        closeLoadingDialog();
                        ToastShow.showShort(getString(R.string.setup_failed));
                        LogUtil.e(e.getMessage());
                    }
                });
    }
    public void initRv(){
        planAdapter = new HurlfoodPlanAdapter();
        binding.rvPlan.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlan.setAdapter(planAdapter);
        planAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data list directly.
            EquipmentTimingBean.DataBean dataBean = planAdapter.getData().get(position);
            Intent intent = new Intent(getActivity(),EquipmentTimingAddActivity.class);
            intent.putExtra("equipmentBean",equipmentBean);
            intent.putExtra("weekData",dataBean);
            // This uses request code 20002, which is also the result code that triggers a reload.
            startActivityForResult(intent,20002);
        });
        planAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            EquipmentTimingBean.DataBean dataBean = planAdapter.getData().get(position);
            // Example: status 1 is flipped to 0 and sent with the entry's week; if the call fails,
            // oldStatus 1 is written back. Any status other than 1 becomes 1.
            int oldStatus = dataBean.getStatus();
            if (dataBean.getStatus() == 1){
                dataBean.setStatus(0);
            }else {
                dataBean.setStatus(1);
            }
            EasyHttp.post(EquipmentTimingActivity.this)
                    .api(new ChangeListByEquipmentTimedApi().setArguments(equipmentBean.getDev_id(),dataBean.getWeek(),dataBean.getStatus()))
                    .request(new OnHttpListener<HttpData<ChangeListByEquipmentTimedApi.Bean>>() {

                        @Override
                        public void onSucceed(HttpData<ChangeListByEquipmentTimedApi.Bean> result) {
                        }

                        @Override
                        public void onFail(Exception e) {
                            dataBean.setStatus(oldStatus);
                            // Redraws the whole list so the restored status shows.
                            planAdapter.notifyDataSetChanged();
                            ToastShow.showShort(getString(R.string.setup_failed));
                            LogUtil.e(e.getMessage());
                        }
                    });
            // The row is redrawn right away with the flipped status, before the server call
            // completes; a failed call restores the previous status.
            planAdapter.notifyItemChanged(position);
        });
    }

    private void getList(){
        // Clears the child views of binding.list before the fetch; the schedule rows themselves go
        // into rvPlan.
        binding.list.removeAllViews();
        EasyHttp.post(this)
                .api(new GetListByEquipmentTimedApi().setArguments(equipmentBean.getDev_id()))
                .request(new OnHttpListener<HttpData<List<EquipmentTimingBean.DataBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<EquipmentTimingBean.DataBean>> result) {
                        // Wraps the response list in a new bean; setList replaces the adapter's
                        // content in full.
                        equipmentTimingBeanList = new EquipmentTimingBean();
                        equipmentTimingBeanList.setData(result.getData());
                        planAdapter.setList(equipmentTimingBeanList.getData());
                    }
                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                        // On failure the raw exception message is shown, and the list keeps its
                        // previous content.
                        ToastShow.showShort(e.getMessage());
                    }
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads for either request code (1000 or 20002) whenever the child screen
        // returns 20002.
        if (resultCode == 20002){
            getList();
        }
    }
}
