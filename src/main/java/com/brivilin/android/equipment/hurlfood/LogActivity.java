/*
 * Shows a device's work log records in a list that grows page by page as the user pulls up.
 * onCreate reads the device from the intent, attaches the adapter and asks for the first page,
 * then turns on load-more only. getLogData sends the device id, user id and the stored cursor
 * (lastId, lastExt) with a fixed page size. Each successful response moves the cursor forward,
 * appends its records and can switch the footer into its no-more-data state. After every response,
 * emptyView shows or hides the placeholder according to the adapter's item count.
 */
package com.brivilin.android.equipment.hurlfood;

import android.os.Bundle;
import android.view.View;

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
import com.brivilin.android.base.bean.EquipmentBean;
import com.brivilin.android.databinding.ActivityPetTodayLogBinding;
import com.brivilin.android.equipment.hurlfood.adapter.LogActivityAdapter;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.GetFeedWorkLogsApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class LogActivity extends BaseActivity {

    ActivityPetTodayLogBinding binding;

    /**
     * Cursor value returned by the server with each page. It is null until the first successful
     * response, and then it is sent back unchanged with the next request.
     */
    private String lastExt;
    /**
     * Starts at "0" for the first page. After each successful page it is replaced by the server's
     * lastId, so the next request continues after the last record already shown.
     */
    private String lastId = "0";
    /**
     * Number of records asked for in each request.
     */
    private final int pageSize = 20;
    LogActivityAdapter adapter;

    EquipmentBean.DataBean equipmentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_pet_today_log, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.today_pet_record));
        setContentView(binding.getRoot());

        // The intent must carry this extra, because getLogData reads its dev_id on every request.
        equipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");

        binding.titleBar.titleBarTvTitle.setText(getString(R.string.work_record));

        // This flag only decides whether the first load shows the loading dialog. Load-more calls
        // always pass false.
        boolean delay = getIntent().getBooleanExtra("delay", false);

        RecyclerView rlList = findViewById(R.id.rv_list);
        rlList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, ScreenUtils.dip2px(getContext(), 0), ContextCompat.getColor(getContext(), R.color.color_D9D9D9)));
        adapter = new LogActivityAdapter(this);
        rlList.setAdapter(adapter);

        getLogData(delay);

        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is off, so the cursor is never reset to the first page. Only load-more
        // is active, and it fetches the next page with the stored cursor.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getLogData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Requests one page starting at the current cursor. Both callbacks close the dialog and stop
     * the load-more footer, so the spinner ends whether or not a dialog was shown.
     */
    public void getLogData(boolean delay) {
        if (delay) {
            showLoadingDialog();
        }

        EasyHttp.post(this)
                .api(new GetFeedWorkLogsApi()
                        .setArguments(
                                equipmentBean.getDev_id(),
                                HawkUtil.getCurrentUserId(this),
                                lastId,
                                lastExt,
                                pageSize
                        )
                )
                .request(new OnHttpListener<HttpData<GetFeedWorkLogsApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<GetFeedWorkLogsApi.Bean> result) {
                        closeLoadingDialog();
                        binding.refresh.finishLoadMore();
                        if (result != null && result.getData() != null && result.getData().getList() != null) {
                            GetFeedWorkLogsApi.Bean data = result.getData();
                            // Once the server reports no further page, the footer switches to its
                            // no-more-data state.
                            if (!data.isNextPage()) {
                                binding.refresh.setNoMoreData(true);
                            }
                            // The cursor is advanced before the records are appended, so the next
                            // load-more starts after this page.
                            lastId = data.getLastId();
                            lastExt = data.getLastExt();
                            // Records are appended rather than replaced, so pages build up in the
                            // list, for example 20 + 20 + 7 rows after three loads.
                            adapter.addData(result.getData().getList());
                            emptyView();
                        } else {
                            emptyView();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure keeps the cursor as it is, so the next load-more asks for the
                        // same page again.
                        closeLoadingDialog();
                        binding.refresh.finishLoadMore();
                        LogUtil.e(e.getMessage());
                        emptyView();
                    }
                });
    }

    /**
     * Shows the placeholder only while the adapter holds no items. A first page with 0 records
     * shows it, while a failure after earlier pages keeps the existing list visible.
     */
    private void emptyView() {
        if (adapter.getCount() <= 0) {
            ViewUtils.setVisibility(binding.noneData, View.VISIBLE);
        } else {
            ViewUtils.setVisibility(binding.noneData, View.GONE);
        }
    }
}
