package com.brivilin.android.memorandum.todo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.FragmentFutureTodoListBinding;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.http.api.CompleteTodoDeleteApi;
import com.brivilin.android.http.api.CompleteTodoListApi;
import com.brivilin.android.http.api.ExpireTodoCompleteApi;
import com.brivilin.android.http.api.ExpireTodoDeleteApi;
import com.brivilin.android.http.api.ExpireTodoListApi;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.memorandum.adapter.FinishedTodoListAdapter;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class FinishedTodoListFragment extends BaseFragment<FragmentFutureTodoListBinding, BaseViewModel> {

    FinishedTodoListAdapter adapter;
    int categoryId;
    /**
     * Number of the next page to request. It starts at 1, rises only on a successful response, and
     * is reset to 1 before every full reload.
     */
    private int page = 1;
    int petId;
    int type;
    /**
     * Date text of the last header emitted, kept across appended pages so that a date spanning a
     * page boundary gets only one header. Cleared on a full reload.
     */
    String preFormatData = "";

    public FinishedTodoListFragment() {
    }

    /**
     * The values are also copied into the arguments `Bundle`, because a fragment recreated by the
     * system is built with the no-arg constructor and only gets its arguments back; `initUiView`
     * reads them from there.
     */
    public FinishedTodoListFragment(int categoryId, int petId, int type) {
        this.categoryId = categoryId;
        this.petId = petId;
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putInt("petId", petId);
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_future_todo_list;
    }

    @Override
    public int initVariableId() {
        return BR.bsViewModel;
    }

    @Override
    public void initUiView() {
        // Argument values override the fields, and the current field values act as defaults for
        // any missing key.
        if (getArguments() != null) {
            categoryId = getArguments().getInt("categoryId", categoryId);
            petId = getArguments().getInt("petId", petId);
            type = getArguments().getInt("type", type);
        }
        binding.refresh.setRefreshHeader(new ClassicsHeader(getFragContext()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(requireContext()));
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // `biz` 2 means append: `page` is not reset, so the next page after the last
                // successful one is fetched.
                getData(2, petId, categoryId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // `biz` 1 means replace the list, so paging restarts at page 1.
                page = 1;
                getData(1, petId, categoryId);
            }
        });
        initRv();
    }

    @Override
    public void initData() {
        page = 1;
        getData(1, petId, categoryId);

    }

    private void initRv() {
        adapter = new FinishedTodoListAdapter(getFragContext(), type, 0);
        // Select-all toggle, active only in edit mode. If every row is already selected, it clears
        // all selections and sets the count to 0. Otherwise it selects every row and sets the
        // count to the item count. For example, with 5 rows and 3 selected, all 5 become selected
        // and the count becomes 5.
        adapter.setOnChildClickListener(R.id.tv_select, (adapter1, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            if (adapter.getEditStatus() == FinishedTodoListActivity.UNEDITED_STATUS) {
                return;
            }

            boolean isAllSelect = false;

            if (adapter.getItemCount() == adapter.getSelectCount()) {
                isAllSelect = true;
            }


            adapter.setSelectCount(isAllSelect ? 0 : adapter.getItemCount());

            for (FutureTodoListApi.Bean bean : adapter.getData()) {
                bean.setIsSelect(!isAllSelect);
            }

            adapter.notifyDataSetChanged();

        });

        // The count is adjusted from the old flag before the flag is flipped, so the count and the
        // flags stay in step. Row 0 is also redrawn, and the check skips notifying it twice when
        // it is the toggled row.
        adapter.setOnChildClickListener(R.id.iv_select, (adapter1, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            FutureTodoListApi.Bean bean = adapter.getItem(position);
            if (bean.getIsSelect()) {
                adapter.reduceSelectCount();
            } else {
                adapter.addSelectCount();
            }
            bean.setIsSelect(!bean.getIsSelect());
            adapter.notifyItemChanged(position);

            if (position != 0)
                adapter.notifyItemChanged(0);

        });

        // Completing a row works only outside edit mode and sends its id with
        // `ExpireTodoCompleteApi`. The null check covers a position with no item.
        adapter.setOnChildClickListener(R.id.tv_complete, (adapter1, view, position) -> {
            if (adapter.getEditStatus() != FinishedTodoListActivity.UNEDITED_STATUS) {
                return;
            }
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            FutureTodoListApi.Bean bean = adapter.getItem(position);
            if (bean != null){
                completeTodo(bean.getId());
            }
        });

        adapter.setOnChildClickListener(R.id.cl_content, (adapter1, view, position) -> {
            if (adapter.getEditStatus() != FinishedTodoListActivity.UNEDITED_STATUS) {
                return;
            }
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            FutureTodoListApi.Bean bean = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("futureTodo", bean);

            if (type == FinishedTodoListActivity.EXPIRE_TYPE) {
                bundle.putInt(Constants.TYPE, 1);
                startActivity(TodoDetailActivity.class, bundle);
            } else {
                startActivity(FinishedTodoDetailActivity.class, bundle);
            }

        });
        binding.rvTodo.setAdapter(adapter);
        // 关闭默认动画
        binding.rvTodo.setItemAnimator(null);
    }

    /**
     * `biz` 1 replaces the adapter data and ends the refresh animation, and `biz` 2 appends and
     * ends the load-more animation. Both list APIs are read with `CompleteTodoListApi.Bean` as the
     * response type.
     */
    private void getData(int biz, int petId, int categoryId) {
        PostRequest request = EasyHttp.post(this);
        if (type == FinishedTodoListActivity.COMPLETE_TYPE) {
            request.api(new CompleteTodoListApi().setParam(petId, categoryId, page, 20));
        } else if (type == FinishedTodoListActivity.EXPIRE_TYPE) {
            request.api(new ExpireTodoListApi().setParam(petId, categoryId, page, 20));
        }

        request.request(new OnHttpListener<HttpData<CompleteTodoListApi.Bean>>() {
            @Override
            public void onSucceed(HttpData<CompleteTodoListApi.Bean> result) {
                // `page` advances as soon as any success arrives, before the body is checked.
                page++;
                finishRefresh(biz);
                if (result != null && result.getData() != null) {
                    CompleteTodoListApi.Bean listData = result.getData();
                    // Paging stops once the server's current page reaches its last page, e.g.
                    // `current_page` 3 with `last_page` 3.
                    if (listData.getCurrent_page() >= listData.getLast_page()) {
                        binding.refresh.setNoMoreData(true);
                    }
                    // Clearing the previous header text before `covertData` makes the first row of
                    // a reloaded list always get a header.
                    if (biz == 1) {
                        preFormatData = "";
                    }
                    List<FutureTodoListApi.Bean> data = result.getData().getData();
                    // Header flags are written into the beans before they reach the adapter.
                    covertData(data);
                    if (biz == 1) {
                        adapter.setData(data);
                    } else if (biz == 2) {
                        adapter.addData(data);
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // `page` is left unchanged on failure, so the next load-more retries the same
                // page.
                Toaster.show(e.getMessage());
                finishRefresh(biz);
            }
        });

    }

    private void finishRefresh(int biz) {
        if (biz == 1) {
            binding.refresh.finishRefresh();
        } else if (biz == 2) {
            binding.refresh.finishLoadMore();
        }
    }

    private void completeTodo(int id) {
        PostRequest request = EasyHttp.post(this);
        request.api(new ExpireTodoCompleteApi().setParam(id));
        request.request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // On success, the host activity reloads, which refreshes this list, and the
                // loading dialog is closed.
                if (getActivity() instanceof FinishedTodoListActivity) {
                    ((FinishedTodoListActivity) getActivity()).loadData();
                }
                CatToiletDialogHelper.autoCloseLoadingDialog();
            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
                PggLog.e(e);
            }
        });

    }

    /**
     * Sends the ids of all selected rows as one comma-separated string to the delete API matching
     * `type`.
     */
    private void deleteTodo() {
        PostRequest request = EasyHttp.post(this);
        StringBuilder idStr = new StringBuilder();
        for (FutureTodoListApi.Bean bean : adapter.getData()) {
            if (bean.getIsSelect()) {
                idStr.append(",").append(bean.getId());
            }
        }

        // The builder holds a leading comma, e.g. ids 4 and 9 give ",4,9", which becomes "4,9". At
        // least one row must be selected, since `deleteCharAt(0)` throws on an empty builder.
        // `exitEditStatus` calls this only when the select count is non-zero.
        idStr.deleteCharAt(0);

        if (type == FinishedTodoListActivity.COMPLETE_TYPE) {
            request.api(new CompleteTodoDeleteApi().setParam(idStr.toString()));
        } else if (type == FinishedTodoListActivity.EXPIRE_TYPE) {
            request.api(new ExpireTodoDeleteApi().setParam(idStr.toString()));
        }

        request.request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                if (getActivity() instanceof FinishedTodoListActivity) {
                    ((FinishedTodoListActivity) getActivity()).loadData();
                }
                CatToiletDialogHelper.autoCloseLoadingDialog();
            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
                PggLog.e(e);
            }
        });


    }

    /**
     * Pull-to-refresh and load-more are turned off while editing, so paging cannot change the rows
     * being selected.
     */
    public void setEditStatus(int status) {
        binding.refresh.setEnableRefresh(status == FinishedTodoListActivity.UNEDITED_STATUS);
        binding.refresh.setEnableLoadMore(status == FinishedTodoListActivity.UNEDITED_STATUS);
        adapter.setEditStatus(status);
    }


    /**
     * With nothing selected, this just applies the new status to the adapter. With a selection, it
     * sends the delete request instead and leaves the adapter status unchanged in this method.
     */
    public void exitEditStatus(int status) {
        binding.refresh.setEnableRefresh(status == FinishedTodoListActivity.UNEDITED_STATUS);
        binding.refresh.setEnableLoadMore(status == FinishedTodoListActivity.UNEDITED_STATUS);
        if (adapter.getSelectCount() == 0) {
            setEditStatus(status);
        } else {
            deleteTodo();
        }

    }

    /**
     * The date pattern follows the language setting from `HawkUtil`. `getBacklog_time` is in
     * seconds and is scaled to milliseconds. Only the first row of each run of equal date text is
     * flagged, e.g. dates A, A, B flag rows 1 and 3. Rows that are not flagged are left as they
     * are.
     */
    private void covertData(List<FutureTodoListApi.Bean> data) {
        String pattern = TimeUtils.covertDataPattern(HawkUtil.getLangSet());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        for (FutureTodoListApi.Bean bean : data) {
            String format = DateTimeUtil.timeStampToDateTime(simpleDateFormat, bean.getBacklog_time() * 1000L);
            if (!format.equals(preFormatData)) {
                preFormatData = format;
                bean.setNeedShow(true);
                bean.setShowData(format);
            }

        }
    }
}
