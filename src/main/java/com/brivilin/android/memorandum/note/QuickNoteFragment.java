/*
 * Shows the current year's diary notes in a list backed by a MemorandumViewModel scoped to the
 * host activity, so its data is shared with anything else using that activity's view model.
 * Tapping a row opens NoteInfoActivity for a result, and on success the returned position is
 * removed from the adapter. A RefreshNote event posted on EventBus triggers a full reload through
 * viewModel.getDiaryList(). The adapter and its click listener live as long as the fragment
 * instance, while a new layout manager is created for every view.
 */
package com.brivilin.android.memorandum.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.databinding.FragmentMemorandumToDoBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.getDiaryListApi;
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.brivilin.android.memorandum.adapter.MemorandumNoteListAdapter;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;

import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickNoteFragment extends BaseFragment<FragmentMemorandumToDoBinding, MemorandumViewModel> {

    MemorandumNoteListAdapter adapter;

    private static final int REQUEST_CODE_NOTE_INFO = 1001;
    long userId;
    @Override
    public void onStart() {
        super.onStart();
        Log.e("QuickNoteFragment", "onStart: " );
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("QuickNoteFragment", "onResume: " );
    }

    @Override
    public MemorandumViewModel initViewModel() {
        // Using the activity as the ViewModelProvider owner means every fragment of the same
        // activity gets the same MemorandumViewModel instance.
        return new ViewModelProvider(getActivity()).get(MemorandumViewModel.class);
    }

    @Override
    public void initUiView() {
        super.initUiView();
        userId = HawkUtil.getCurrentUserId(getContext());
        // initUiView can run again for a new view of the same fragment instance, and EventBus
        // throws if an already registered subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Adapter and click listener are set up only once per fragment instance; each new view
        // gets its own layout manager and the adapter.
        if (adapter == null) {
            adapter = new MemorandumNoteListAdapter(getFragContext());
            adapter.setOnItemClickListener((recyclerView, itemView, position) -> {
                List<getDiaryListApi.Bean.DataDTO> data = adapter.getData();
                // The position is bounds-checked because the list may have been cleared or
                // replaced since the row was laid out; an out-of-range tap is only logged.
                if (position >= 0 && position < data.size()) {
                    getDiaryListApi.Bean.DataDTO bean = data.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("getDiaryList", bean);
                    Intent intent = new Intent(getActivity(), NoteInfoActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_NOTE_INFO);
                } else {
                    Log.e("Adapter", "Clicked position is out of bounds: " + position);
                }
            });



        }
        // A LayoutManager can belong to only one RecyclerView, so each new view gets a fresh one
        // while the adapter is reused.
        binding.rvTodo.setLayoutManager(new LinearLayoutManager(getFragContext()));
        binding.rvTodo.setAdapter(adapter);
        Calendar   calendar = Calendar.getInstance();
        String yearString = calendar.get(Calendar.YEAR) + "";
        // The header shows the current year through the some_year format string.
        ViewUtils.setText(binding.tvTime, String.format(getString(R.string.some_year), yearString));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.diaryListData
                .observe(this, dataDTOS -> {
                    // The adapter is cleared before the null or empty check, so an empty reply
                    // leaves the list empty instead of showing the previous rows.
                    adapter.clearData();
                    if (!CollectionUtils.isEmpty(dataDTOS)) {
                        adapter.setData(dataDTOS);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_NOTE_INFO) {
            int position = data.getIntExtra("position", 0);
            // Removes the note NoteInfoActivity reported as deleted, using the index it was opened
            // with.
            adapter.removeItem(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy rather than on view destruction, matching the isRegistered
        // guard in initUiView.
        EventBus.getDefault().unregister(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(Object message) {
        if (message instanceof RefreshNote) {
            // Reloads the whole list through the shared view model; the observer above then
            // replaces the adapter contents.
            viewModel.getDiaryList();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_memorandum_to_do;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
