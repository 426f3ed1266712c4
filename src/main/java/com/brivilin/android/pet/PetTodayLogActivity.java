/*
 * Shows the current user's pet log as a paged list. Page 1 loads on open, and each pull-up appends
 * the next page of up to 20 entries; pull-to-refresh is disabled. page is the shared cursor:
 * load-more increments it before requesting, and a failed request rolls it back, so the next pull
 * asks for the same page again. The "delay" extra makes the first request wait 3 seconds behind a
 * loading dialog. After each response, the empty placeholder is shown or hidden according to the
 * item count.
 */
package com.brivilin.android.pet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ScreenUtils;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.bean.PetLogBean;
import com.brivilin.android.databinding.ActivityPetTodayLogHomeBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.PetTodayLogApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PetTodayLogActivity extends BaseActivity {
    /**
     * Boolean extra key. When true, the first load is delayed and shows a loading dialog.
     */
    public static final String DELAY = "delay";
    PetTodayLogAdapter adapter;
    ActivityPetTodayLogHomeBinding binding;
    private int pageSize = 20;
    /**
     * Page numbers start at 1. The value only moves through load-more and the rollback in onFail.
     */
    private int page = 1;
    boolean isLoad = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_pet_today_log_home, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.pet_daily));
        setContentView(binding.getRoot());
        boolean delay = getIntent().getBooleanExtra(DELAY, false);
        RecyclerView rv_list = findViewById(R.id.rv_list);
        rv_list.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, ScreenUtils.dip2px(getContext(), 1), ContextCompat.getColor(getContext(), R.color.color_D9D9D9)));
        rv_list.setAdapter(adapter = new PetTodayLogAdapter(this));
        // The first page is requested before the refresh layout is configured, using the delay
        // flag from the intent.
        getLogData(delay);
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout l) {
                // Example: if a request for page 3 fails, onFail sets page back to 2, and the next
                // pull-up asks for page 3 again.
                ++page;
                getLogData(false);
            }

            @Override
            public void onRefresh(RefreshLayout l) {


            }
        });
    }

    public void getLogData(boolean delay) {
        // The loading dialog opens only for delayed requests, but both callbacks call
        // closeLoadingDialog either way.
        if (delay) {
            showLoadingDialog();
        }
        EasyHttp.post(this)
                .delay(delay ? 3000 : 0)
                .api(new PetTodayLogApi()
                        .setRequestParameter(HawkUtil.getCurrentUserId(this), page, pageSize))
                .request(new OnHttpListener<HttpData<PetLogBean.PageData>>() {
                    @Override
                    public void onSucceed(HttpData<PetLogBean.PageData> result) {
                        closeLoadingDialog();
                        binding.refresh.finishLoadMore();
                        // Each page is appended and nothing clears the adapter. A null anywhere in
                        // the result chain adds nothing, but still ends the load-more and updates
                        // the placeholder.
                        if (result != null && result.getData() != null && result.getData().getData() != null) {
                            adapter.addData(result.getData().getData());
                            emptyView();
                        } else {
                            emptyView();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        closeLoadingDialog();
                        binding.refresh.finishLoadMore();
                        // The rollback only undoes a load-more, so page never drops below 1.
                        if (page > 1) {
                            --page;
                        }
                        LogUtil.e(e.getMessage());
                        emptyView();
                    }
                });
    }
    private void emptyView() {
        // The placeholder shows only when the adapter holds no items, so it stays hidden after a
        // failed later page.
        if (adapter.getCount() <= 0) {
            ViewUtils.setVisibility(binding.noneData, View.VISIBLE);
        } else {
            ViewUtils.setVisibility(binding.noneData, View.GONE);
        }
    }
}
