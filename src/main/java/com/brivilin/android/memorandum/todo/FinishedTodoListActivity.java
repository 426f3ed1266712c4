package com.brivilin.android.memorandum.todo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityFutureTodoListBinding;
import com.brivilin.android.http.api.TodoCategoryAccountApi;
import com.brivilin.android.memorandum.MemorandumActivity;
import com.brivilin.android.memorandum.MemorandumHelper;
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.brivilin.android.memorandum.adapter.FragmentPagerAdapter;
import com.brivilin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据条件查询待办完成列表和过期列表
 */
public class FinishedTodoListActivity extends MvvmBaseActivity<ActivityFutureTodoListBinding, MemorandumViewModel> {

    /**
     * Edit status values passed to the fragment when entering edit mode; UNEDITED_STATUS is passed
     * when leaving it.
     */
    public static final int EDIT_STATUS_NOT_ALL_SELECTED = 1;

    public static final int UNEDITED_STATUS = 0;

    /**
     * Toggled only by the title-bar delete icon, and it switches only between these two values.
     */
    int editStatus = UNEDITED_STATUS;


    FragmentPagerAdapter fragmentPagerAdapter;
    TabLayoutMediator tabLayoutMediator;
    public static final int COMPLETE_TYPE = 1;
    public static final int EXPIRE_TYPE = 2;


    /**
     * Defaults to 0 when the extra is missing. Any value other than COMPLETE_TYPE gets the expired
     * title and the unfinished list.
     */
    int type; //1是已完成，2是已过期
    /**
     * Kept in step with the selected tab; the delete icon uses it to find the fragment to edit.
     */
    int currentSelectPos = 0;
    /**
     * Filled only during the first categoryAccount emission. Later emissions keep these fragments
     * and change only the titles.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_future_todo_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MemorandumViewModel initViewModel() {
        return restoreViewModel(MemorandumActivity.class, MemorandumViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        type = getIntent().getIntExtra(Constants.TYPE, 0);

    }

    @Override
    public void initUiView() {
        super.initUiView();

        initBar();

        if (type == COMPLETE_TYPE) {
            binding.titleBar.titleBarTvTitle.setText(getString(R.string.completed));
        } else {
            binding.titleBar.titleBarTvTitle.setText(getString(R.string.expired));
            // Opening the expired list clears the view model's unread flag.
            viewModel.hasUnReadMsg.setValue(false);
        }

        // Counts are requested only when none are cached; otherwise the observer receives the
        // cached value when it becomes active.
        if (viewModel.categoryAccount.getValue() == null){
            loadData();
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        viewModel.categoryAccount.observe(this, new Observer<TodoCategoryAccountApi.Bean>() {
            @Override
            public void onChanged(TodoCategoryAccountApi.Bean categoryBean) {

                List<String> titleList = new ArrayList<>();

                // Completed mode uses getFinished and any other mode uses getUnfinished.
                List<TodoCategoryAccountApi.Bean.FutureBean> list = type == COMPLETE_TYPE ? categoryBean.getFinished() :
                        categoryBean.getUnfinished();

                for (TodoCategoryAccountApi.Bean.FutureBean item : list) {

                    String title = MemorandumHelper.setTextWithEllipsis(item.getTitle());

                    // A zero count shows the bare title, and a count of 3 shows "Title(3)".
                    if (item.getCount() == 0) {
                        titleList.add(title);
                    } else{
                        titleList.add(title + "(" + item.getCount() + ")");
                    }

                    if (fragmentPagerAdapter == null) {
                        // Each fragment receives its category id, the view model's selectPetId and
                        // the list type.
                        fragmentList.add(new FinishedTodoListFragment(item.getCategory_id(), viewModel.selectPetId, type));
                    }
                }

                if (fragmentPagerAdapter == null) {
                    fragmentPagerAdapter = new FragmentPagerAdapter(FinishedTodoListActivity.this);
                    fragmentPagerAdapter.setTitleList(titleList);
                    fragmentPagerAdapter.setFragmentList(fragmentList);
                    binding.viewPager.setAdapter(fragmentPagerAdapter);

                    tabLayoutMediator = new TabLayoutMediator(binding.tabs, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(TabLayout.Tab tab, int position) {
                            //自定义标题
                            tab.setText(fragmentPagerAdapter.getPageTitle(position));
                        }
                    });
                    tabLayoutMediator.attach();

                    binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            currentSelectPos = tab.getPosition();
                            binding.viewPager.setCurrentItem(currentSelectPos);
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                } else {
                    // Detaching and reattaching the adapter, then notifying it, makes the pager
                    // and the attached mediator redraw with the new titles.
                    fragmentPagerAdapter.setTitleList(titleList);
                    binding.viewPager.setAdapter(null);
                    binding.viewPager.setAdapter(fragmentPagerAdapter);
                    fragmentPagerAdapter.notifyDataSetChanged();
                }
            }
        });


    }


    private void initBar() {
        binding.tvNextText.setVisibility(View.GONE);
        binding.titleBar.titleBarIvRight.setImageResource(R.mipmap.delete_icon);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarIvRight.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            // Checking the index keeps a stale currentSelectPos from reading past fragmentList.
            if (CollectionUtils.containsIndex(fragmentList, currentSelectPos)) {
                FinishedTodoListFragment fragment = (FinishedTodoListFragment) fragmentList.get(currentSelectPos);
                //没得数据直接返回
                if (fragment.adapter == null || fragment.adapter.getCount() == 0) {
                    return;
                }

                // Entering edit mode locks tab and pager input so the edited fragment stays on
                // screen; leaving edit mode unlocks them first.
                if (editStatus == UNEDITED_STATUS) {
                    if (CollectionUtils.containsIndex(fragmentList, currentSelectPos)) {
                        editStatus = EDIT_STATUS_NOT_ALL_SELECTED;
                        fragment.setEditStatus(EDIT_STATUS_NOT_ALL_SELECTED);
                        setTabAndPagerInteractionsEnabled(false);
                    }
                } else if (editStatus == EDIT_STATUS_NOT_ALL_SELECTED) {

                    setTabAndPagerInteractionsEnabled(true);
                    if (CollectionUtils.containsIndex(fragmentList, currentSelectPos)) {
                        //退出编辑状态
                        editStatus = UNEDITED_STATUS;
                        fragment.exitEditStatus(UNEDITED_STATUS);
                    }
                }
            }
        });
    }

    // 禁用或启用TabLayout和ViewPager的交互
    public void setTabAndPagerInteractionsEnabled(boolean enabled) {
        // 禁用或启用TabLayout的交互
        binding.tabs.setOnTouchListener((v, event) -> !enabled);

        // 禁用或启用TabLayout中各个Tab的点击事件
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabs.getTabAt(i);
            if (tab != null) {
                View tabView = tab.view;
                // Each tab view is also disabled, so a tab cannot be selected by a click that
                // bypasses the strip's touch listener.
                tabView.setEnabled(enabled); // 将整个Tab设置为可点击或不可点击
            }
        }

        // 禁用或启用ViewPager的滑动
        binding.viewPager.setUserInputEnabled(enabled);
    }

    /**
     * Reloads the category counts; the result arrives through the categoryAccount observer.
     */
    public void loadData() {
        viewModel.getTodoCategoryAccount();
    }
}
