/*
 * Shows the paged list of device messages backed by EquipmentMessageListViewModel. initData resets
 * the view model to page 1 and loads. The view model publishes the list through LiveData, and the
 * observer passes it to the adapter and uses it to toggle the empty view. Only load-more is
 * enabled on the refresh layout, so further pages come from onLoadMore. Deleting a message in
 * MessageInfoActivity triggers a reload from page 1.
 */
package com.brivilin.android.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.databinding.FragmentHomeMessageEquipmentListBinding;
import com.brivilin.android.home.adapter.EquipmentAndSystemMessageAdapter;
import com.brivilin.android.home.viewmodels.EquipmentMessageListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MessageEquipmentFragment extends BaseFragment<FragmentHomeMessageEquipmentListBinding, EquipmentMessageListViewModel> {

    private EquipmentAndSystemMessageAdapter equipmentAndSystemMessageAdapter;
    /**
     * Request code for the detail screen. onActivityResult does not check it and tests only the
     * result code.
     */
    int pageRequestCode = 1001;
    /**
     * Passed to the detail screen as "returnCode". That screen returns this value as its result
     * code after a delete, and that code triggers the reload in onActivityResult.
     */
    final int deleteCode = 20001;

    @Override
    public void initUiView() {
        initView();
    }

    @Override
    public void initData() {
        // The page is reset to 1 first, so the load starts from the first page. MessageActivity
        // calls this method after clearing the device messages.
        viewModel.setPage(1);
        viewModel.setContext(getContext());
        viewModel.getEquipmentMessageList();
    }

    @Override
    public void initViewObservable() {
        viewModel.getShareMessageLiveData().observe(this, data -> {
            // An empty list shows the no-data view and turns off load-more. A non-empty list hides
            // the view and turns load-more back on.
            if (data.size() == 0) {
                binding.noneData.setVisibility(View.VISIBLE);
                binding.refresh.setEnableLoadMore(false);
            } else {
                binding.noneData.setVisibility(View.GONE);
                binding.refresh.setEnableLoadMore(true);
            }
            equipmentAndSystemMessageAdapter.setData(data);
        });
        // Only the footer is finished here, because pull-to-refresh is disabled and the header
        // never starts.
        viewModel.getIsRefreshFinish().observe(this, aBoolean -> {
            binding.refresh.finishLoadMore();
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_message_equipment_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void initView() {
        binding.refresh.setRefreshHeader(new ClassicsHeader(requireContext()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(requireContext()));
        // Pull-to-refresh is off, which is why onRefresh is empty. The list restarts only through
        // initData or after a delete.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getEquipmentMessageList();
            }
        });
        equipmentAndSystemMessageAdapter = new EquipmentAndSystemMessageAdapter(requireContext());
        equipmentAndSystemMessageAdapter.setOnItemClickListener((parent, view, position) -> {
            Intent intent = new Intent(getActivity(), MessageInfoActivity.class);
            // The item at the tapped position is taken from the view model's list. It must be
            // Serializable, or the cast throws.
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
        // Any other result leaves the list unchanged, including a plain back press, which returns
        // RESULT_CANCELED.
        if (resultCode == deleteCode) {
            viewModel.setPage(1);
            viewModel.getEquipmentMessageList();
        }
    }

}
