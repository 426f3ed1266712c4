package com.brivilin.android.memorandum.todo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityFutureTodoListBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.TodoCategoryAccountApi;
import com.brivilin.android.http.api.TodoCategoryTipListApi;
import com.brivilin.android.memorandum.MemorandumActivity;
import com.brivilin.android.memorandum.MemorandumHelper;
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.brivilin.android.memorandum.adapter.FragmentPagerAdapter;
import com.brivilin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FutureTodoListActivity extends MvvmBaseActivity<ActivityFutureTodoListBinding, MemorandumViewModel> {
    FragmentPagerAdapter fragmentPagerAdapter;
    TabLayoutMediator tabLayoutMediator;
    /**
     * Reused for every rebuild: it is cleared and refilled in the `categoryAccount` observer, and
     * the same instance is handed to the pager adapter.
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
        // The view model is obtained through `restoreViewModel` keyed by `MemorandumActivity`. The
        // fields read below, such as `selectPetId`, `futureAllTodoList` and `categoryTipList`, are
        // held on it.
        return restoreViewModel(MemorandumActivity.class, MemorandumViewModel.class);
    }

    @Override
    public void initUiView() {
        super.initUiView();
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.need_to_dealt_with));
        loadData();
        binding.titleBar.titleBarIvRight.setImageResource(R.mipmap.icon_future_todo_bar);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarIvRight.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) return;
            completeAndExpireDialog();
        });

    }

    public void loadData() {
        viewModel.getTodoCategoryAccount();
    }

    public void loadDataForChange() {
        if (CollectionUtils.getSize(viewModel.futureAllTodoList.getValue()) == 1 && viewModel.futureAllTodoList.getValue().get(0).getIs_repeat() != 1) {
            viewModel.futureAllTodoList.setValue(new ArrayList<>());
        }

        viewModel.getTodoCategoryAccount();
        viewModel.needRefreshFuture = true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.hasUnReadMsg.observe(this, hasUnRead -> {
            if (hasUnRead) {
                // The "unread" tag marks the dot, so repeated true values add only one dot and the
                // false branch can find it to remove.
                if (ViewUtils.containsChildByTag(binding.titleBar.titleBarLlRight, "unread"))
                    return;
                View view = new View(getContext());
                view.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_delete));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Tools.dip2px(getContext(), 6), Tools.dip2px(getContext(), 6));
                // Negative margins pull the 6dp dot left and up so that it overlaps the icon
                // before it.
                layoutParams.leftMargin = -Tools.dip2px(getContext(), 16);
                layoutParams.topMargin = -Tools.dip2px(getContext(), 8);
                view.setLayoutParams(layoutParams);
                view.setTag("unread");
                binding.titleBar.titleBarLlRight.addView(view);
            } else {
                ViewUtils.removeTips(binding.titleBar.titleBarLlRight, "unread");
            }
        });

        viewModel.clickValue.observe(this, integer -> {
            if (integer == 6) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(Constants.TYPE, false);
                startActivity(CreateTodoDialog.class, bundle);
                overridePendingTransition(R.anim.window_todo_in, 0);

            }
        });

        viewModel.categoryAccount.observe(this, bean -> {
            List<String> titleList = new ArrayList<>();
            fragmentList.clear();
            if (CollectionUtils.isEmpty(viewModel.futureAllTodoList.getValue())) {
                titleList.add(getString(R.string.all));
                fragmentList.add(new FutureTodoListFragment(-1, viewModel.selectPetId, false));
                if (!CollectionUtils.isEmpty(viewModel.categoryTipList.getValue())) {
                    for (TodoCategoryTipListApi.Bean bean1 : viewModel.categoryTipList.getValue()) {
                        titleList.add(bean1.getCategory_text());
                        fragmentList.add(new FutureTodoListFragment(bean1.getId(), viewModel.selectPetId, false));
                    }
                }


            } else {
                for (TodoCategoryAccountApi.Bean.FutureBean bean1 : bean.getFeature()) {
                    String title = MemorandumHelper.setTextWithEllipsis(bean1.getTitle());
                    if (bean1.getCount() == 0) {
                        titleList.add(title);
                    } else {
                        titleList.add(title + "(" + bean1.getCount() + ")");
                    }

                    fragmentList.add(new FutureTodoListFragment(bean1.getCategory_id(), viewModel.selectPetId, true));
                }
            }

            // The first result creates the adapter and attaches the tab mediator once. Later
            // results swap in the new lists, then detach and reattach the adapter so the pager
            // rebuilds its pages from them.
            if (fragmentPagerAdapter == null) {
                fragmentPagerAdapter = new FragmentPagerAdapter(this);
                fragmentPagerAdapter.setTitleList(titleList);
                fragmentPagerAdapter.setFragmentList(fragmentList);
                binding.viewPager.setAdapter(fragmentPagerAdapter);
                tabLayoutMediator = new TabLayoutMediator(binding.tabs, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        tab.setText(fragmentPagerAdapter.getPageTitle(position));
                    }
                });
                tabLayoutMediator.attach();
            } else {
                fragmentPagerAdapter.setTitleList(titleList);
                fragmentPagerAdapter.setFragmentList(fragmentList);
                binding.viewPager.setAdapter(null);
                binding.viewPager.setAdapter(fragmentPagerAdapter);
                fragmentPagerAdapter.notifyDataSetChanged();
            }
        });
    }

    public List<TodoCategoryTipListApi.Bean> getTipList() {
        return viewModel.categoryTipList.getValue();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadData();
    }

    /**
     * Before the first counts arrive, only a loading toast is shown. Each entry shows the count of
     * the first element of its list, is hidden when that list is empty, and opens
     * `FinishedTodoListActivity` with the matching type before dismissing the popup. The popup's
     * unread dot mirrors `hasUnReadMsg`, where null counts as false.
     */
    private void completeAndExpireDialog() {
        TodoCategoryAccountApi.Bean accountApi = viewModel.categoryAccount.getValue();
        if (accountApi == null) {
            Toaster.show(getString(R.string.loading));
            return;
        }
        List<TodoCategoryAccountApi.Bean.FutureBean> unfinished = accountApi.getUnfinished();

        CustomDialog.build()
                .setAlignBaseViewGravity(binding.titleBar.titleBarIvRight, Gravity.BOTTOM)
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_future_todo_bar) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvExpire = v.findViewById(R.id.tv_expire);
                        ViewUtils.setVisibility(v.findViewById(R.id.view_unread), Boolean.TRUE.equals(viewModel.hasUnReadMsg.getValue()));
                        if (CollectionUtils.isEmpty(unfinished)) {
                            tvExpire.setVisibility(View.GONE);
                        } else {
                            ViewUtils.setText(tvExpire, getString(R.string.expired) + "(" + unfinished.get(0).getCount() + ")");
                        }

                        tvExpire.setOnClickListener(v1 -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constants.TYPE, FinishedTodoListActivity.EXPIRE_TYPE);
                            startActivity(FinishedTodoListActivity.class, bundle);
                            dialog.dismiss();
                        });

                        List<TodoCategoryAccountApi.Bean.FutureBean> finished = accountApi.getFinished();
                        TextView tvComplete = v.findViewById(R.id.tv_complete);
                        if (CollectionUtils.isEmpty(finished)) {
                            tvComplete.setVisibility(View.GONE);
                        } else {
                            ViewUtils.setText(tvComplete, getString(R.string.completed) + "(" + finished.get(0).getCount() + ")");

                        }

                        tvComplete.setOnClickListener(v1 -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt(Constants.TYPE, FinishedTodoListActivity.COMPLETE_TYPE);
                            startActivity(FinishedTodoListActivity.class, bundle);
                            dialog.dismiss();
                        });

                    }
                })
                .show();

    }


}
