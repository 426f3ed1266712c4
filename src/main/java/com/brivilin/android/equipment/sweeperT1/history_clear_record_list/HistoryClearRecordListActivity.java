/*
 * Shows a device's cleaning history as a pull-to-refresh list with a summary header. onCreate
 * binds the layout and gets the view model. It attaches observers to the view model's list,
 * laserList and hasNext LiveData, then starts loading with the dev_id extra. The first non-empty
 * list creates an adapter, and later lists are diffed into it; both adapters share one inflated
 * header view. Whenever hasNext reports true, the observer asks for the next page at once, so
 * pages load in sequence until it reports false. The view model then reports totals through
 * call(), which fills the header.
 */
package com.brivilin.android.equipment.sweeperT1.history_clear_record_list;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityHistoryClearRecordListBinding;
import com.brivilin.android.equipment.sweepConfig.bean.HistoryClearListBean;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.widget.MediumTextView;
import com.brivilin.android.equipment.sweeperT1.history_clear_record_detail.HistoryMopFloorRecordDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.sdk.api.IThingDataCallback;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HistoryClearRecordListActivity extends BaseActivity implements HistoryClearRecordListViewModel.OnCallHepa {
    /**
     * Device id read from the dev_id intent extra; mThirdDeviceId is set to the same value.
     */
    private String mDevId;
    private GyroscopeClearRecordAdapter mGyroscopeClearRecordAdapter;
    private ActivityHistoryClearRecordListBinding mDataBinding;
    private HistoryClearRecordListViewModel mViewModel;
    private LaserClearRecordAdapter mLaserClearRecordAdapter;
    private String mThirdDeviceId;
    /**
     * Summary header, inflated once and attached to whichever adapter gets built. call() writes
     * into it and returns early while it is null.
     */
    private View headView;
    private int mRobotType;
    private String mDeviceModelName;
    private boolean mIsEdit;
    private long hepaLastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_clear_record_list);
        mDataBinding.getRoot().setFitsSystemWindows(true);
        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this activity.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HistoryClearRecordListViewModel.class);
        mDataBinding.setLifecycleOwner(this);
        mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.history_record));
        // Observers are attached before initData starts the first request, and the refresh
        // listener is attached after it.
        initDataBinding();
        initData();
        initView();
    }

    private void initData() {
        // getStringExtra returns null when the extra is absent; the value is passed as both the
        // third-party id and the device id.
        mDevId = getIntent().getStringExtra("dev_id");
        mThirdDeviceId = mDevId;
        // The three-argument overload leaves robotType and hepaLastTime at their defaults, so
        // hepaLastTime is 0 in the view model and every record that starts after time 0 counts
        // toward hepaAll.
        mViewModel.initData(mDevId, mDevId,HistoryClearRecordListActivity.this);
    }

    private void initView() {
        mDataBinding.rvList.setHasFixedSize(true);
        mDataBinding.refresh.setRefreshHeader(new ClassicsHeader(this));
        mDataBinding.refresh.setRefreshFooter(new ClassicsFooter(this));
        // A pull-to-refresh resets paging in the view model and makes the next result replace the
        // held list rather than extend it.
        mDataBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                mViewModel.refreshData();
            }
        });
    }

    private void changeEdit() {
        mIsEdit = !mIsEdit;
        if (mGyroscopeClearRecordAdapter != null) {
            mGyroscopeClearRecordAdapter.setEditStatus(mIsEdit);
        } else if (mLaserClearRecordAdapter != null) {
            mLaserClearRecordAdapter.setEditStatus(mIsEdit);
        }
    }

    private void initDataBinding() {
        // A null or empty list shows the empty state, even when an adapter already exists. The
        // first non-empty list builds the gyroscope adapter, and later ones go through
        // setDiffNewData.
        mViewModel.list.observe(this, data -> {
            if (data == null || data.size() == 0) {
                mDataBinding.loadingLayout.showEmpty();
            } else {
                if (mGyroscopeClearRecordAdapter == null) initClearRecordAdapter(data);
                else mGyroscopeClearRecordAdapter.setDiffNewData(data);
                mDataBinding.loadingLayout.showContent();
            }
        });
        // Same rule for laser records, which is the list the view model's history request fills.
        mViewModel.laserList.observe(this, data -> {
            if (data == null || data.size() == 0) {
                mDataBinding.loadingLayout.showEmpty();
            } else {
                if (mLaserClearRecordAdapter == null) initLaserClearRecordAdapter(data);
                else mLaserClearRecordAdapter.setDiffNewData(data);
                mDataBinding.loadingLayout.showContent();
            }
        });
        // Runs for every page result and also when config init fails. It stops the refresh header
        // and marks the current load-more as complete on whichever adapters exist.
        mViewModel.hasNext.observe(this, aBoolean -> {
            mDataBinding.refresh.finishRefresh();
            if (mLaserClearRecordAdapter != null) {
                mLaserClearRecordAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (mGyroscopeClearRecordAdapter != null) {
                mGyroscopeClearRecordAdapter.getLoadMoreModule().loadMoreComplete();
            }
            if (!aBoolean) {   // no more data to load
                if (mLaserClearRecordAdapter != null) {
                    mLaserClearRecordAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
                if (mGyroscopeClearRecordAdapter != null) {
                    mGyroscopeClearRecordAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            } else {
                // Requests the next page right away, so each page that leaves more data triggers
                // the following one until hasNext turns false; e.g. 120 records arrive as 50, 50
                // and 20.
                mViewModel.getMorePage();
            }
        });

    }

    private List<SweeperHistoryBean> getLaserRecords() {
        if (mLaserClearRecordAdapter != null) {
            return mLaserClearRecordAdapter.getData();
        }
        return null;
    }

    private List<HistoryClearListBean.DatasEntity> getGyroscopeRecords() {
        if (mGyroscopeClearRecordAdapter != null) {
            return mGyroscopeClearRecordAdapter.getData();
        }

        return null;
    }


    /**
     * Called once, from the laserList observer, with the first non-empty page; that list becomes
     * the adapter's data.
     */
    private void initLaserClearRecordAdapter(List<SweeperHistoryBean> sweeperHistoryBeans) {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mLaserClearRecordAdapter = new LaserClearRecordAdapter(this, R.layout.item_clear_record, sweeperHistoryBeans, mThirdDeviceId);
        mDataBinding.rvList.setAdapter(mLaserClearRecordAdapter);
        mLaserClearRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current list. The record is handed
                // to the detail screen as a JSON string.
                SweeperHistoryBean bean = mLaserClearRecordAdapter.getData().get(position);
                HistoryMopFloorRecordDetailActivity.startActivity(mContext, mDevId, mThirdDeviceId,
                        JSON.toJSONString(bean));
            }
        });
        // Auto load-more calls getMorePage when the end of the list is reached, and
        // setEnableLoadMoreIfNotFullPage(false) keeps it off while the rows don't fill the page.
        // getMorePage itself only advances when hasNext is true.
        mLaserClearRecordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mLaserClearRecordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mLaserClearRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
        mLaserClearRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mViewModel.getMorePage();
            }
        });
        // The header is inflated only once and shared by both adapters, so call() finds the same
        // views whichever adapter exists.
        if (headView == null) {
            headView = View.inflate(mContext, R.layout.item_clear_record_head, null);
        }
        mLaserClearRecordAdapter.setHeaderView(headView);

    }

    /**
     * Builds the gyroscope adapter from the first non-empty list value and registers each row's
     * delete icon as a child click target.
     */
    private void initClearRecordAdapter(List<HistoryClearListBean.DatasEntity> data) {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mGyroscopeClearRecordAdapter = new GyroscopeClearRecordAdapter(this, R.layout.item_clear_record, data, mThirdDeviceId);
        mDataBinding.rvList.setAdapter(mGyroscopeClearRecordAdapter);
        mGyroscopeClearRecordAdapter.addChildClickViewIds(R.id.iv_delete);
        mGyroscopeClearRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The loading dialog is closed in both the success and the error callback
                        // of the delete request.
                        showLoadingDialog();
                        // position is an index into getData(), which holds only the rows below the
                        // header.
                        HistoryClearListBean.DatasEntity entity = mGyroscopeClearRecordAdapter.getData().get(position);
                        mGyroscopeClearRecordAdapter.deleteHistory(entity, position, new IThingDataCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                closeLoadingDialog();
                                LogUtil.d(TAG, "deleteHistory:onSuccess--" + s);
                                // Remove the row from the adapter's current list, then
                                // rebind the rows after it so their positions move up by one.
                                mGyroscopeClearRecordAdapter.getData().remove(position);
                                // RecyclerView rows include the header, so the header count is
                                // added to the data index; with one header view, data index 2 is
                                // row 3.
                                mGyroscopeClearRecordAdapter.notifyItemRemoved(position + mGyroscopeClearRecordAdapter.getHeaderLayoutCount());
                                mGyroscopeClearRecordAdapter.notifyItemRangeChanged(position + mGyroscopeClearRecordAdapter.getHeaderLayoutCount(), mGyroscopeClearRecordAdapter.getData().size());
                            }

                            @Override
                            public void onError(String errorCode, String errorMessage) {
                                ToastShow.showShort(errorMessage);
                                closeLoadingDialog();
                                LogUtil.d(TAG,"deleteHistory:errorCode--"+errorCode+"---"+errorMessage);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        mGyroscopeClearRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HistoryClearListBean.DatasEntity entity = mGyroscopeClearRecordAdapter.getData().get(position);
                String value = entity.getValue();
                if (value.length() == 11 || value.length() == 23){
                    if (!mIsEdit) {
                    }
                }
            }
        });
        if (headView == null) {
            headView = View.inflate(mContext, R.layout.item_clear_record_head, null);
        }
        mGyroscopeClearRecordAdapter.setHeaderView(headView);
    }

    @Override
    public void call(int timeAll, int areaAll, int cleanAll, int hepaAll, long lastTime) {
        // Returns while no adapter has inflated the header yet.
        if (headView == null) {
            return;
        }
        // tv_time receives the hours text, tv_map the area text and tv_number the record count.
        MediumTextView number = (MediumTextView) headView.findViewById(R.id.tv_time);
        MediumTextView map = (MediumTextView) headView.findViewById(R.id.tv_map);
        MediumTextView area = (MediumTextView) headView.findViewById(R.id.tv_number);
        // Minutes become hours with two decimals; e.g. 135 minutes gives 2.25h. String.format uses
        // the default locale, so the decimal mark can vary, but indexOf still finds the h.
        String time2 = String.format("%.2f",timeAll/60.0f)+"h";
        String areaStr = String.valueOf(areaAll) + "m²";
        SpannableString spannableString = new SpannableString(time2);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.5f);
        // Draws the unit suffix at half size, from the h to the end of the text.
        spannableString.setSpan(relativeSizeSpan, time2.indexOf("h"), time2.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        number.setText(spannableString);
        // For an area of 42 the text is 42m², and the half-size span starts at the m, so it covers
        // m².
        SpannableString map2 = new SpannableString(areaStr);
        RelativeSizeSpan relativeSizeSpan1 = new RelativeSizeSpan(0.5f);
        map2.setSpan(relativeSizeSpan1, areaStr.indexOf("m"), areaStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        map.setText(map2);
        area.setText(String.valueOf(cleanAll));
    }
}
