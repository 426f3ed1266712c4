/*
 * Fragment that lists one category of work records. Its type argument selects which list of the
 * activity-scoped ToiletWorkLogViewModel it observes, and every instance in the same activity
 * shares that view model. loadData asks the view model for records of the fragment's type; the
 * results come back through the observed LiveData. Tapping a video record opens the player.
 */
package com.brivilin.android.equipment.toilet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ScreenUtils;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.FragmentToiletWorkLogBinding;
import com.brivilin.android.equipment.recording.VideoPlayActivity;
import com.brivilin.android.equipment.recording.bean.VideoRecordBean;
import com.brivilin.android.equipment.toilet.adapter.ToiletWorkHistoryAdapter;
import com.brivilin.android.equipment.toilet.viewmodel.ToiletWorkLogViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ToiletWorkLogFragment extends BaseFragment<FragmentToiletWorkLogBinding, ToiletWorkLogViewModel> {
    private ToiletWorkHistoryAdapter toiletWorkHistoryAdapter;
    /**
     * 0 means all records, 1 toilet records and 2 clean records, matching the lists observed
     * below; any other value observes nothing.
     */
    int type;

    /**
     * Stores type in the arguments so it is restored with the fragment, and initParam reads it
     * back.
     */
    public static ToiletWorkLogFragment newInstance(int type) {
        ToiletWorkLogFragment fragment = new ToiletWorkLogFragment();
        Bundle args = new Bundle();
        args.putInt(Constants.TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToiletWorkLogViewModel initViewModel() {
        // Scoped to the host activity, so sibling fragments share one view model and its devId.
        return new ViewModelProvider(getActivity()).get(ToiletWorkLogViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments, type stays 0 and the fragment shows all records.
        if (getArguments() != null) {
            type = getArguments().getInt(Constants.TYPE);
        }
    }

    @Override
    public void initUiView() {
        binding.rclWorkLog.addItemDecoration(new RecycleViewDivider(
                getFragContext(), LinearLayoutManager.HORIZONTAL,
                ScreenUtils.dip2px(getFragContext(), 0),
                ContextCompat.getColor(getFragContext(), R.color.color_D9D9D9)));
        toiletWorkHistoryAdapter = new ToiletWorkHistoryAdapter(requireActivity(), this);
        // Only VideoRecordBean items react to a child click; other item types are ignored.
        toiletWorkHistoryAdapter.setCustomChildClick(position -> {
            Object objectItem = toiletWorkHistoryAdapter.getItem(position);
            if (objectItem instanceof VideoRecordBean) {
                VideoRecordBean videoRecordBean = (VideoRecordBean) objectItem;
                // Uses the shared view model's devId and the record's beginTime as the playback
                // start.
                VideoPlayActivity.start(getFragContext(),videoRecordBean, viewModel.devId, videoRecordBean.beginTime, false);
            }
        });
        toiletWorkHistoryAdapter.setFromType(ToiletWorkHistoryAdapter.FROM_TYPE_WORK_LOG_PAGE);
        binding.rclWorkLog.setAdapter(toiletWorkHistoryAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Exactly one list is observed, and each new value replaces the adapter's data wholesale.
        if (type == 0) {
            viewModel.allRecordList.observe(this, list -> toiletWorkHistoryAdapter.setData(list));
        } else if (type == 1) {
            viewModel.toiletRecordList.observe(this, list -> toiletWorkHistoryAdapter.setData(list));
        } else if (type == 2) {
            viewModel.cleanRecordList.observe(this, list -> toiletWorkHistoryAdapter.setData(list));
        }
    }

    /**
     * Called from outside the fragment; the fetched records arrive through the list observed for
     * this type, so initViewObservable must have run first.
     */
    public void loadData() {
        viewModel.getVideoRecordList(type);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_toilet_work_log;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
