package com.brivilin.android.memorandum.todo;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.databinding.ActivityFinishTodoDetailBinding;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.http.api.CompleteTodoDeleteApi;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.memorandum.MemorandumActivity;
import com.brivilin.android.memorandum.MemorandumHelper;
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggLog;

public class FinishedTodoDetailActivity extends MvvmBaseActivity<ActivityFinishTodoDetailBinding, MemorandumViewModel> {

    /**
     * Stays null when the extra is missing, which makes deleteTodo return without sending a
     * request.
     */
    String todoId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_finish_todo_detail;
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

    }

    @Override
    public void initUiView() {
        super.initUiView();

        binding.titleBar.titleBarTvTitle.setText(getString(R.string.details));
        FutureTodoListApi.Bean todoItem = (FutureTodoListApi.Bean) getIntent().getSerializableExtra("futureTodo");

        // Without the extra the screen keeps its layout defaults and never records an id.
        if (todoItem == null) {
            return;
        }

        todoId = String.valueOf(todoItem.getId());

        // Uses the category image when a category exists, with icon_todo_custom as the
        // placeholder, and shows icon_todo_custom alone otherwise.
        if (todoItem.getCategory() != null) {
            ImageLoaderUtil.display(getContext(), binding.ivType, todoItem.getCategory().getImage(),
                    R.mipmap.icon_todo_custom);
        } else {
            ImageLoaderUtil.display(getContext(), binding.ivType, R.mipmap.icon_todo_custom);
        }

        ViewUtils.setText(binding.tvTitle, todoItem.getTitle());
        // The content view is hidden when the content is empty.
        ViewUtils.setVisibility(binding.tvContent, !TextUtil.isEmpty(todoItem.getContent()));
        ViewUtils.setText(binding.tvContent, todoItem.getContent());
        // backlog_time is in seconds.
        String timeStr = TimeUtils.formatDateMdHm(todoItem.getBacklog_time() *  1000, HawkUtil.getLangSet(), "");
        if (todoItem.getIs_repeat() == 1) {
            String repeatStr = MemorandumHelper.covertRepeat(getContext(), todoItem.getRepeat_period());
            timeStr = timeStr + " | " + repeatStr;
        }

        ViewUtils.setText(binding.tvTime, timeStr);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clickValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the value 1 triggers deletion; any other value is ignored.
                if (integer == 1) {
                    deleteTodo();
                }
            }
        });

    }

    private void deleteTodo() {
        if (TextUtil.isEmpty(todoId)) {
            return;
        }
        PostRequest deleteTodoRequest = EasyHttp.post(this);
        deleteTodoRequest.api(new CompleteTodoDeleteApi().setParam(todoId));
        deleteTodoRequest.request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // On success the category counts are reloaded so observers of categoryAccount
                // update, then the loading dialog is closed and the screen finishes. On failure
                // the screen stays open, shows a toast and logs the error.
                viewModel.getTodoCategoryAccount();
                CatToiletDialogHelper.autoCloseLoadingDialog();
                finish();
            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
                PggLog.e(e);
            }
        });
    }
}
