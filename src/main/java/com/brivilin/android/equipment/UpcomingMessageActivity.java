/*
 * Shows a paged list of to-do reminder messages for the current user. onCreate fetches page 1
 * through EasyHttp, and each load-more gesture raises the page number and appends the next batch
 * to the adapter. A failed request steps the page back so the same page is asked for again. After
 * every response the empty placeholder is shown or hidden from the adapter's item count. The
 * nested SweeperT1FlowOneActivity is the first sweeper pairing step: behind a confirmation toggle
 * it forwards the device bean, home id, token and Wi-Fi credentials to SweeperT1FlowTwoActivity.
 */
package com.brivilin.android.equipment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.databinding.ActivityFlowSweeperT1OneBinding;
import com.brivilin.android.databinding.ActivityUpcomingmessageLogBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.GetMessageListsApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class UpcomingMessageActivity extends  BaseActivity{
    ActivityUpcomingmessageLogBinding binding;
    UpcomingMessageAdapter adapter;
    /**
     * Sent as a string in every request, so each page asks for up to 20 messages.
     */
    private int pageSize = 20;
    /**
     * One-based page cursor, raised only by load-more and lowered by a failure, never below 1.
     */
    private int page = 1;
    boolean isLoad = false;

    /**
     * Starts the screen with no extras, so the delay flag reads false and the first fetch shows no
     * loading dialog.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UpcomingMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_upcomingmessage_log, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.to_do_reminder));
        setContentView(binding.getRoot());
        // Decides only whether the first request shows a loading dialog; later load-more requests
        // always pass false.
        boolean delay = getIntent().getBooleanExtra("delay",false);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, ScreenUtils.dip2px(getContext(), 0),
                ContextCompat.getColor(getContext(), R.color.color_D9D9D9)));
        // The adapter must exist before getLogData runs, because the response callback appends
        // into it.
        rvList.setAdapter(adapter = new UpcomingMessageAdapter(this));
        getLogData(delay);
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is switched off and onRefresh is empty, so load-more is the only way to
        // fetch again after the first page.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //load
                page = page + 1;
                // E.g. after page 1 loads, the first load-more asks for page 2; if that fails,
                // onFail sets page back to 1 and the next swipe asks for 2 again.
                getLogData(false);
            }
        });
    }
    public void getLogData(boolean delay) {
        if (delay)
            showLoadingDialog();
        // Arguments are the current user id, the "equipment" string, the page size as a string,
        // the page number and 1.
        EasyHttp.post(this).api(new GetMessageListsApi()
                .setArguments(HawkUtil.getCurrentUserId(getContext()),"equipment",String.valueOf(pageSize),page,1)).request(new OnHttpListener<HttpData<GetMessageListsApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<GetMessageListsApi.Bean> result) {
                // Called on every response, even when delay was false and no dialog was shown.
                closeLoadingDialog();
                // Ends the footer's loading state; without it the footer would keep spinning after
                // the response.
                binding.refresh.finishLoadMore();
                // Each level of the nested response is null-checked; when any level is missing
                // nothing is appended, but the placeholder is still updated.
                if (result != null && result.getData() != null && result.getData().getData() != null) {
                    adapter.addData(result.getData().getData());
                    emptyView();
                }else {
                    emptyView();
                }
            }
            @Override
            public void onFail(Exception e) {
                closeLoadingDialog();
                binding.refresh.finishLoadMore();
                LogUtil.e(e.getMessage());
                // Step back so the next load-more asks for the same page again.
                if (page > 1) {
                    page = page - 1;
                }
                emptyView();
            }
        });
    }
    private void emptyView() {
        // The placeholder shows only when the adapter holds no items, so a failed load-more on a
        // non-empty list keeps the existing rows on screen.
        if (adapter.getCount() <= 0) {
            //列表为空
            ViewUtils.setVisibility(binding.noneData, View.VISIBLE);
        } else {
            ViewUtils.setVisibility(binding.noneData, View.GONE);
        }

    }
    /**
     * Nested first step of the sweeper pairing flow; it leads to SweeperT1FlowTwoActivity and
     * passes along the same extras it receives.
     */
    public static class SweeperT1FlowOneActivity extends BaseActivity {
        ActivityFlowSweeperT1OneBinding binding;
        private boolean checkTag = false;
        private EquipmentBean.DataBean sEquipmentBean;
        private String wifiName;
        private String wifiPwd;
        private long homeId;
        private String tyToken;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_flow_sweeper_t1_one, null, false);
            // Unlike the other flow screens, the title here is the to_do_reminder string rather
            // than the device name.
            binding.titleBar.titleBarTvTitle.setText(getResources().getString(R.string.to_do_reminder));
            sEquipmentBean = (EquipmentBean.DataBean) getIntent().getSerializableExtra("equipmentBean");
            homeId = getIntent().getLongExtra("homeId", 0);
            tyToken = getIntent().getStringExtra("tyToken");
            wifiName = getIntent().getStringExtra("wifiName");
            wifiPwd = getIntent().getStringExtra("wifiPwd");
            setContentView(binding.getRoot());
            initView();
        }

        private void initView() {
            binding.nextPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards nothing and stays on this screen until the toggle has set checkTag.
                    if (checkTag) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("homeId", homeId);
                        bundle.putString("tyToken", tyToken);
                        bundle.putString("wifiName", wifiName);
                        bundle.putString("wifiPwd", wifiPwd);
                        bundle.putSerializable("equipmentBean", sEquipmentBean);
                        Tools.jump(getActivity(), SweeperT1FlowTwoActivity.class, bundle, false);
                    }
                }
            });
            binding.secondCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkTag) {
                        checkTag = true;
                        binding.secondCheck.setImageResource(R.mipmap.ic_switch_yes_toilet);
                        binding.nextPage.setBackgroundResource(R.drawable.shape_rectangle_d3bdec);
                        binding.nextPage.setEnabled(true);

                    } else {
                        checkTag = false;
                        binding.secondCheck.setImageResource(R.mipmap.ic_switch_no);
                        binding.nextPage.setBackgroundResource(R.drawable.circular_gray);
                        binding.nextPage.setEnabled(false);
                    }
                }
            });
        }
    }
}
