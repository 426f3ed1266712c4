/*
 * Shows a paged list of system messages in a fragment whose view model holds the page number and
 * the list. initData resets to page 1 and fetches, and the refresh layout's load-more fetches
 * again. The view model publishes the list through LiveData, which the fragment observes to fill
 * the adapter and toggle the empty view. A separate signal ends the footer's loading state.
 * Tapping an item opens a detail activity, and a delete result reloads from page 1. The list
 * observer uses the adapter built in initView, so initUiView must run before the first list
 * arrives.
 */
package com.brivilin.android.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.databinding.FragmentHomeMessageSystemListBinding;
import com.brivilin.android.home.adapter.EquipmentAndSystemMessageAdapter;
import com.brivilin.android.home.viewmodels.SystemMessageListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MessageSystemFragment extends BaseFragment<FragmentHomeMessageSystemListBinding, SystemMessageListViewModel> {
    /**
     * Built in initView and refilled by the list observer on each emission.
     */
    private EquipmentAndSystemMessageAdapter equipmentAndSystemMessageAdapter;

    /**
     * Request code handed to startActivityForResult when a message is opened.
     */
    int pageRequestCode = 1001;
    /**
     * Sent to the detail screen as "returnCode" and compared with resultCode when it returns.
     */
    final int deleteCode = 20001;

    @Override
    public void initUiView() {
        initView();
    }

    @Override
    public void initData() {
        // The page is reset before the first fetch so that it starts at page 1 rather than at a
        // page left over in the view model.
        viewModel.setPage(1);
        viewModel.setContext(getContext());
        viewModel.getEquipmentMessageList();
    }

    @Override
    public void initViewObservable() {
        viewModel.getShareMessageLiveData().observe(this, shareMessageBeans -> {
            // An empty list shows the placeholder and turns load-more off, so the footer can't ask
            // for pages when there is nothing. Any non-empty list turns it back on.
            if (shareMessageBeans.size() == 0) {
                binding.noneData.setVisibility(View.VISIBLE);
                binding.refresh.setEnableLoadMore(false);
            } else {
                binding.noneData.setVisibility(View.GONE);
                binding.refresh.setEnableLoadMore(true);
            }
            equipmentAndSystemMessageAdapter.setData(shareMessageBeans);
        });

        // The Boolean is ignored: every emission, true or false, ends the footer's load-more
        // animation.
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
        // Pull-to-refresh is off, so the empty onRefresh never runs. Only load-more fetches from
        // here, while page resets come from initData and the delete result.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.e("jusy", "setOnRefreshLoadMoreListener");
                // Which page is fetched depends on the page state kept in the view model.
                viewModel.getEquipmentMessageList();
            }
        });
        equipmentAndSystemMessageAdapter = new EquipmentAndSystemMessageAdapter(requireContext());
        equipmentAndSystemMessageAdapter.setOnItemClickListener((view, itemView, position) -> {
            Intent intent = new Intent(getActivity(), MessageInfoActivity.class);
            // The position indexes the view model's list, so that list must be in the same order
            // as the adapter's rows. The cast is needed to put the item in the intent as a
            // Serializable extra.
            intent.putExtra("messageBean", (Serializable) viewModel.getShareMessageListData().get(position));
            intent.putExtra("pos", position);
            intent.putExtra("returnCode", deleteCode);
            startActivityForResult(intent, pageRequestCode);
        });
        binding.rclShareList.setAdapter(equipmentAndSystemMessageAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // deleteCode was sent as "returnCode". The request code is not
        // checked, and the list reloads from page 1.
        if (resultCode == deleteCode) {
            viewModel.setPage(1);
            viewModel.getEquipmentMessageList();
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_message_system_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
