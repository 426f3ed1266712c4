/*
 * Shows future to-do items for one pet and category in a RecyclerView, with per-row delete (after
 * a confirmation dialog), complete, and open-detail actions. Where rows come from depends on
 * needData and categoryId. With needData, category 0 asks the shared view model to load, and the
 * rows arrive through the LiveData observed in initViewObservable; any other category is fetched
 * with a direct POST. Without needData, rows are copied from the host FutureTodoListActivity's tip
 * list. Successful complete and delete requests both ask the host activity to reload through
 * loadDataForChange, so this fragment never edits its own rows after a change.
 */
package com.brivilin.android.memorandum.todo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.fragment.MvvmBaseFragment;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.databinding.FragmentFutureTodoListBinding;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.http.api.FutureTodoCompleteApi;
import com.brivilin.android.http.api.FutureTodoDeleteApi;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.http.api.TodoCategoryTipListApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.memorandum.MemorandumActivity;
import com.brivilin.android.memorandum.MemorandumHelper;
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.brivilin.android.memorandum.adapter.FutureTodoListAdapter;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.PggLog;

import java.util.ArrayList;
import java.util.List;

public class FutureTodoListFragment extends MvvmBaseFragment<FragmentFutureTodoListBinding, MemorandumViewModel> {
    /**
     * Category 0 is the all tab, fed by the view model; -1 is used only when needData is false and
     * means show every tip.
     */
    int categoryId;
    int petId;
    FutureTodoListAdapter adapter;
    boolean needData;
    /**
     * Blocks repeat completion taps: cleared when a complete request starts and set again in both
     * its success and failure callbacks.
     */
    boolean canClick;
    /**
     * Used when the fragment is recreated by the framework; the fields are then filled from the
     * arguments Bundle in initUiView.
     */
    public FutureTodoListFragment() {
    }

    public FutureTodoListFragment(int categoryId, int petId, boolean needData) {
        this.categoryId = categoryId;
        this.petId = petId;
        this.needData = needData;
        // The same values go into the arguments so they survive recreation through the no-arg
        // constructor.
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putInt("petId", petId);
        args.putBoolean("needData", needData);
        setArguments(args);
    }

    @Override
    public MemorandumViewModel initViewModel() {
        return restoreViewModel(MemorandumActivity.class, MemorandumViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_future_todo_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initUiView() {
        // Each field is its own default, so a missing key keeps what the constructor set, and a
        // recreated instance takes the stored value.
        if (getArguments() != null) {
            categoryId = getArguments().getInt("categoryId", categoryId);
            petId = getArguments().getInt("petId", petId);
            needData = getArguments().getBoolean("needData", needData);
        }
        canClick = true;
        // Pull-to-refresh and load-more are both off; the list changes only by whole replacement
        // through adapter.setData.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);
        // The adapter has to exist before either branch below calls setData on it.
        initRv();
        if (needData) {
            getData(petId, categoryId);
        } else {
            // Tips are shown only inside FutureTodoListActivity; under any other host, or with an
            // empty tip list, the adapter gets no data here.
            if (getActivity() instanceof FutureTodoListActivity) {
                List<TodoCategoryTipListApi.Bean> tipList = ((FutureTodoListActivity) getActivity()).getTipList();
                if (CollectionUtils.isEmpty(tipList)) {
                    return;
                }
                List<Object> list = new ArrayList<>();
                // For a specific category only the first tip with a matching id is kept. For
                // example, categoryId 3 with tip ids 1, 3, 3 gives one row; with no match an empty
                // list is set.
                if (categoryId != -1) {
                    for (TodoCategoryTipListApi.Bean bean : tipList) {
                        if (bean.getId() == categoryId) {
                            list.add(bean);
                            break;
                        }
                    }
                } else {
                    list.addAll(tipList);
                }
                adapter.setData(list);

            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only the all tab listens to the shared list; other categories get rows straight from the
        // request in getData.
        if (categoryId == 0) {
            viewModel.futureAllTodoList.observe(this, new Observer<List<FutureTodoListApi.Bean>>() {
                @Override
                public void onChanged(List<FutureTodoListApi.Bean> bean) {
                    // A null or empty list clears the current rows.
                    if (CollectionUtils.isEmpty(bean)) {
                        adapter.setData(new ArrayList<>());
                        return;
                    }
                    // The rows are copied into a new list, so the adapter does not hold the
                    // observed list itself.
                    ArrayList arrayList = new ArrayList(bean);
                    adapter.setData(arrayList);
                }
            });
        }
    }

    private void initRv() {
        adapter = new FutureTodoListAdapter(getFragContext());
        adapter.setOnChildClickListener(R.id.ll_delete_container, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // The fast-double-click guard stops a second tap from opening a second
                // confirmation dialog.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();
                dialog.show(
                        getContext(),
                        getString(R.string.delete_todo_remind),
                        getString(R.string.text_confirm),
                        getFragContext().getColor(R.color.color_90CFAC),
                        new CommonCallback() {
                            @Override
                            public void onNext() {
                                Object o = adapter.getItem(position);
                                if (o instanceof FutureTodoListApi.Bean) {
                                    FutureTodoListApi.Bean bean = (FutureTodoListApi.Bean) o;
                                    // The swipe menu is closed only when a view holder is bound at
                                    // that adapter position and it holds a swipe layout.
                                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                                    View view = holder != null ? holder.itemView.findViewById(R.id.swipeMenuLayout) : null;
                                    if (view instanceof SwipeMenuLayout) {
                                        ((SwipeMenuLayout) view).quickClose();
                                    }
                                    // The delete request goes out after the swipe menu closes; the
                                    // list refreshes only once the host activity reloads.
                                    deleteTodo(bean.getId());
                                }
                            }
                        }
                );
            }
        });
        adapter.setOnChildClickListener(R.id.tv_complete, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // This uses the in-flight flag rather than a time window, so taps stay blocked for
                // as long as the request lasts.
                if (!canClick) {
                    return;
                }
                Object o = adapter.getItem(position);
                if (o instanceof FutureTodoListApi.Bean) {
                    FutureTodoListApi.Bean bean = (FutureTodoListApi.Bean) o;
                    completeTodo(bean.getId());
                }
            }
        });
        adapter.setOnChildClickListener(R.id.cl_content, new BaseAdapter.OnChildClickListener() {
            @Override

            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (adapter.getItem(position) instanceof FutureTodoListApi.Bean) {
                    FutureTodoListApi.Bean bean = (FutureTodoListApi.Bean) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("futureTodo", bean);
                    startActivity(TodoDetailActivity.class, bundle);
                }
            }
        });
        binding.rvTodo.setAdapter(adapter);
    }

    private void getData(int petId, int categoryId) {
        // For category 0 no result is handled here; it reaches the adapter through the observer
        // set up in initViewObservable.
        if (categoryId == 0) {
            //属于全部tab
            viewModel.getFutureAllTodoListData();
        } else {
            EasyHttp.post(this)
                    .api(new FutureTodoListApi().setParam(petId, categoryId))
                    .request(new OnHttpListener<HttpData<List<FutureTodoListApi.Bean>>>() {
                        @Override
                        public void onSucceed(HttpData<List<FutureTodoListApi.Bean>> result) {
                            // A null result or empty data leaves the adapter unchanged. A failure
                            // shows a message.
                            if (result != null && !CollectionUtils.isEmpty(result.getData())) {
                                List<FutureTodoListApi.Bean> data = result.getData();
                                String title = getString(R.string.today_todo);
                                // Before display, the list is passed to the helper along with the
                                // localized today title.
                                MemorandumHelper.covertData(title, data);
                                ArrayList arrayList = new ArrayList(data);
                                adapter.setData(arrayList);
                            }
                        }

                        @Override
                        public void onFail(Exception e) {
                            // On failure the current rows stay in place; the exception message is
                            // shown and logged.
                            Toaster.show(e.getMessage());
                            PggLog.e(e);
                        }
                    });
        }
    }

    private void completeTodo(int id) {
        // Cleared before the request is sent, so any tap before a callback fires is ignored.
        canClick = false;
        EasyHttp.post(this)
                .api(new FutureTodoCompleteApi().setParam(id))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        canClick = true;
                        // The reload runs only under FutureTodoListActivity; under another host
                        // the rows stay as they were.
                        if (getActivity() instanceof FutureTodoListActivity) {
                            ((FutureTodoListActivity) getActivity()).loadDataForChange();
                        }
                        // Only completion passes a localized text and a 2000 delay to the helper;
                        // the delete path calls it with no arguments.
                        CatToiletDialogHelper.autoCloseLoadingDialog(getString(R.string.completed), 2000L);
                    }

                    @Override
                    public void onFail(Exception e) {
                        canClick = true;
                        Toaster.show(e.getMessage());
                        PggLog.e(e);
                    }
                });
    }

    private void deleteTodo(int id) {
        EasyHttp.post(this)
                .api(new FutureTodoDeleteApi().setParam(id))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        if (getActivity() instanceof FutureTodoListActivity) {
                            ((FutureTodoListActivity) getActivity()).loadDataForChange();
                        }
                        CatToiletDialogHelper.autoCloseLoadingDialog();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed delete leaves the rows and the closed menu as they are.
                        Toaster.show(e.getMessage());
                        PggLog.e(e);
                    }
                });
    }
}
