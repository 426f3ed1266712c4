/*
 * Shows the to-do list in a RecyclerView fed by a MemorandumViewModel shared at activity scope,
 * and keeps the header tvTime showing the year of the topmost visible to-do. initUiView builds the
 * adapter, its click handler and a scroll listener once. initViewObservable then fills the adapter
 * from futureAllTodoList. When that list is empty, category tips are shown instead. If no tips are
 * cached yet, needDefaultCategory is set and a fetch is requested, so the categoryTipList observer
 * fills the adapter once the tips arrive.
 */
package com.brivilin.android.memorandum.todo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.databinding.FragmentMemorandumToDoBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.brivilin.android.memorandum.adapter.MemorandumTodoListAdapter;
import com.brivilin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TodoFragment extends BaseFragment<FragmentMemorandumToDoBinding, MemorandumViewModel> {
    @Override
    public MemorandumViewModel initViewModel() {
        // The provider is keyed on the host activity, so this fragment gets the same ViewModel and
        // LiveData as anything else in that activity that asks for MemorandumViewModel this way.
        return new ViewModelProvider(getActivity()).get(MemorandumViewModel.class);
    }

    /**
     * Current calendar year, shown in the header whenever the first visible row has no usable
     * date.
     */
    int year;
    MemorandumTodoListAdapter adapter;

    @Override
    public void initUiView() {
        super.initUiView();
        Calendar calendar = Calendar.getInstance();
        //获取年
        year = calendar.get(Calendar.YEAR);
        // The adapter and listeners are set up once per fragment instance, and later calls keep
        // the existing adapter; each new view gets its own layout manager and the adapter.
        if (adapter == null) {
            adapter = new MemorandumTodoListAdapter(getFragContext());
            // Only FutureTodoListApi.Bean rows open the detail screen; other row types, such as
            // the category tips from the empty-list fallback, ignore clicks.
            adapter.setOnItemClickListener((view, holder, position) -> {
                if (adapter.getItem(position) instanceof FutureTodoListApi.Bean) {
                    FutureTodoListApi.Bean bean = (FutureTodoListApi.Bean) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("futureTodo", bean);
                    startActivity(TodoDetailActivity.class, bundle);
                }

            });
            // onScrolled runs on every scroll step, so the header year follows whichever row is
            // currently at the top.
            binding.rvTodo.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    setTime(recyclerView);
                }
            });

        }
        binding.rvTodo.setLayoutManager(new LinearLayoutManager(getFragContext()));
        binding.rvTodo.setAdapter(adapter);


    }

    /**
     * Reads the first visible position from the layout manager and shows that row's year in the
     * header; the cast assumes the list uses a LinearLayoutManager, which initUiView sets.
     */
    private void setTime(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // 判断列表可见时的 position 是否有效
            if (firstVisibleItem != RecyclerView.NO_POSITION) {
                // A position at or beyond the adapter's count leaves the header text unchanged
                // instead of reading a missing item.
                if (firstVisibleItem >= adapter.getCount())
                    return;
                Object object = adapter.getItem(firstVisibleItem);
                if (object instanceof FutureTodoListApi.Bean) {
                    FutureTodoListApi.Bean bean1 = (FutureTodoListApi.Bean) object;
                    // A date string longer than 10 characters gives its first four characters as
                    // the year; a null, empty or shorter string falls back to the current year.
                    if (!TextUtil.isEmpty(bean1.getBacklog_date()) && bean1.getBacklog_date().length() > 10) {
                        String time = bean1.getBacklog_date().substring(0, 4);
                        ViewUtils.setText(binding.tvTime, String.format(getString(R.string.some_year), time));
                    } else {
                        ViewUtils.setText(binding.tvTime, String.format(getString(R.string.some_year), year + ""));
                    }

                } else {
                    ViewUtils.setText(binding.tvTime, String.format(getString(R.string.some_year), year + ""));
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tips are applied only when the empty-list branch below asked for them, and the flag is
        // then cleared, so later tip emissions do not replace real to-do data.
        viewModel.categoryTipList.observe(this, beanList -> {
            if (needDefaultCategory){
                List list=new ArrayList<>(beanList);
                adapter.setData(list);
                needDefaultCategory=false;
            }

        });
        viewModel.futureAllTodoList.observe(this, beanList -> {
            // On an empty to-do list, cached tips are shown directly; without any, the flag is set
            // and a fetch is started, and the observer above shows the tips once the fetch
            // delivers them.
            if (CollectionUtils.isEmpty(beanList)){
                if (CollectionUtils.isEmpty(viewModel.categoryTipList.getValue())){
                    needDefaultCategory = true;
                    viewModel.getCategoryTipList();
                    return;
                }
                List list=new ArrayList<>(viewModel.categoryTipList.getValue());
                adapter.setData(list);
                return;
            }
            List list=new ArrayList<>(beanList);
            adapter.setData(list);
            // New data arrives without a scroll event, so the header is recomputed here for the
            // new first row.
            setTime(binding.rvTodo);
        });
    }
    /**
     * Set only by the empty-list branch and cleared after the tips have been put into the adapter.
     */
    boolean needDefaultCategory=false;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_memorandum_to_do;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
