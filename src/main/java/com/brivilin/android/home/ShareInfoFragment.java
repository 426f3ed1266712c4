/*
 * Shows a paged list of share messages. Each row can be swiped to delete after a confirmation
 * dialog, or accepted or refused with two buttons. The view model holds the page number and the
 * list, and it publishes the list through LiveData. The fragment observes it to fill the adapter
 * and toggle the empty view. A second signal ends the footer's loading state. initData resets to
 * page 1 and fetches, and load-more fetches again. The list observer uses the adapter built in
 * initView, so initUiView must run before the first list arrives.
 */
package com.brivilin.android.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.databinding.FragmentHomeMessageShareListBinding;
import com.brivilin.android.home.adapter.ShareInfoListViewModel;
import com.brivilin.android.home.adapter.ShareMessageAdapter;
import com.brivilin.android.http.api.GetShareMessageListApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ShareInfoFragment extends BaseFragment<FragmentHomeMessageShareListBinding, ShareInfoListViewModel> {
    /**
     * Built in initView, it carries the delete callback and the accept and refuse button
     * listeners.
     */
    private ShareMessageAdapter shareMessageAdapter;

    @Override
    public void initUiView() {
        initView();
    }

    @Override
    public void initData() {
        // The page is reset before the first fetch so the list starts from page 1.
        viewModel.setPage(1);
        viewModel.setContext(getContext());
        viewModel.getShareInfoList();
    }

    @Override
    public void initViewObservable() {
        viewModel.getShareMessageLiveData().observe(this, new Observer<List<GetShareMessageListApi.Bean>>() {
            @Override
            public void onChanged(List<GetShareMessageListApi.Bean> shareMessageBeans) {
                // An empty list shows the placeholder and disables load-more. A non-empty one
                // hides it and enables load-more again.
                if (shareMessageBeans.size() == 0) {
                    binding.noneData.setVisibility(View.VISIBLE);
                    binding.refresh.setEnableLoadMore(false);
                } else {
                    binding.noneData.setVisibility(View.GONE);
                    binding.refresh.setEnableLoadMore(true);
                }
                shareMessageAdapter.setData(shareMessageBeans);
            }
        });

        // The Boolean value is ignored, and every emission stops the footer's loading animation.
        viewModel.getIsRefreshFinish().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refresh.finishLoadMore();
            }
        });

    }

    private void initView() {
        binding.refresh.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Pull-to-refresh is off, so onRefresh stays empty and only load-more requests data.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getShareInfoList();
            }
        });
        shareMessageAdapter = new ShareMessageAdapter(requireContext());
        shareMessageAdapter.setOnDeleteInterface(new ShareMessageAdapter.OnDeleteInterListener() {
            @Override
            public void onDelete(SwipeMenuLayout swipeMenuLayout, int pos) {
                // Deletion happens only when the user confirms, via onNext. Otherwise the row
                // stays and its menu stays open.
                new CommonCenterDoubleBtnAlertDialog().show(getContext(), getString(R.string.whether_delete_msg), new CommonCallback() {
                    @Override
                    public void onNext() {
                        super.onNext();
                        // The swipe menu is closed before the delete request so the row does not
                        // stay open.
                        swipeMenuLayout.quickClose();
                        // The id is read from the view model's list at the given position and
                        // turned into a String by concatenation. The same position is passed along
                        // with it.
                        viewModel.deleteShareMessageById(viewModel.getShareMessageListData().get(pos).msgId + "", pos);
                    }
                });
            }
        });
        // Both buttons call the same view-model method with the row's position, passing true for
        // accept and false for refuse.
        shareMessageAdapter.setOnChildClickListener(R.id.tv_action_accept, (view, itemView, position) -> viewModel.acceptShareLogic(position, true));
        shareMessageAdapter.setOnChildClickListener(R.id.tv_action_refused, (view, itemView, position) -> viewModel.acceptShareLogic(position, false));
        binding.rclShareList.setAdapter(shareMessageAdapter);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_message_share_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
