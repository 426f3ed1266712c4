package com.brivilin.android.memorandum.todo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.dialog.EnterPetNameDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.DialogTodoCategoryBinding;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.http.api.DeleteTodoCategoryApi;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.http.api.TodoCategoryTipListApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.memorandum.MemorandumActivity;
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.brivilin.android.memorandum.adapter.CreateTodoCategoryAdapter;
import com.brivilin.android.utils.CollectionUtils;

import java.util.List;

public class CreateTodoDialog extends MvvmBaseActivity<DialogTodoCategoryBinding, MemorandumViewModel> {


    /**
     * Sentinel id for the appended "custom" tile; the item click handler recognises that tile by
     * this id together with its being the last item.
     */
    int CUSTOM_CATEGORY_ID = -12;
    /**
     * Read from the Constants.TYPE extra with a default of true; finish() uses it to choose
     * between getFutureAllTodoListData and getTodoCategoryAccount.
     */
    boolean fromHome = true;
    CreateTodoCategoryAdapter createTodoCategoryAdapter;
    /**
     * Set before the add, rename or delete request is sent, so finish() reloads even if that
     * request later fails.
     */
    boolean needRefresh = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.dialog_todo_category;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MemorandumViewModel initViewModel() {
        // restoreViewModel is keyed on MemorandumActivity, so the LiveData observed here and the
        // reloads issued in finish() go through that screen's view model.
        return restoreViewModel(MemorandumActivity.class, MemorandumViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        fromHome = getIntent().getBooleanExtra(Constants.TYPE, true);

        // The adapter is created before the category request so the categoryList observer always
        // has an adapter to fill.
        initRv();
        viewModel.getCategoryList();
    }

    @Override
    public void initUiView() {
        super.initUiView();

        binding.titleBarIvLeft.setOnClickListener(v -> {
            // Both close paths clear the background before finishing; the exit animation is
            // window_bottom_out and the entry animation id is 0.
            binding.rlBg.setBackgroundColor(getColor(R.color.transparent));
            finish();
            overridePendingTransition(0, R.anim.window_bottom_out);
        });

        binding.titleBarTvRight.setOnClickListener(v -> {

            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            // The button label always shows the action the next tap will take: "finish" while
            // editing and "edit" otherwise.
            if (createTodoCategoryAdapter.isEdit()) {
                binding.titleBarTvRight.setText(getString(R.string.edit));
                createTodoCategoryAdapter.setEdit(false);
            } else {
                createTodoCategoryAdapter.setEdit(true);
                binding.titleBarTvRight.setText(getString(R.string.finish));
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.categoryList.observe(this, todoCategoryTipListBeans -> {
            createTodoCategoryAdapter.setList(todoCategoryTipListBeans);

            // The custom tile is appended only while nonPresetCategoryAccount is below 10. For
            // example, with 9 custom categories the tile appears, and with 10 it does not. Marking
            // it is_preset 1 keeps the edit-mode rename branch from applying to it.
            if (viewModel.nonPresetCategoryAccount < 10) {
                TodoCategoryTipListApi.Bean bean = new TodoCategoryTipListApi.Bean();
                bean.setCategory_text(getString(R.string.custom));
                bean.setIs_preset(1);
                bean.setId(CUSTOM_CATEGORY_ID);
                createTodoCategoryAdapter.addData(bean);
            }

        });

    }

    private void initRv() {
        binding.rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 3));
        createTodoCategoryAdapter = new CreateTodoCategoryAdapter();
        binding.rvCategory.setAdapter(createTodoCategoryAdapter);

        createTodoCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            TodoCategoryTipListApi.Bean item = (TodoCategoryTipListApi.Bean) adapter.getItem(position);
            // Both checks are required, so a real category that happens to be last still falls
            // through to the rename or open branch.
            if (position == adapter.getItemCount() - 1 && item.getId() == CUSTOM_CATEGORY_ID) {
                EnterPetNameDialog enterPetNameDialog = new EnterPetNameDialog(getContext(), new EnterPetNameDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String petName) {
                        needRefresh = true;
                        // Passes null as the id, whereas the rename branch below passes the
                        // existing category's id.
                        viewModel.addTodoCategory(petName, null);

                    }
                }, null, false, true);
                enterPetNameDialog.setContent(getString(R.string.custom),
                        getString(R.string.enter_custom_category_name), R.drawable.shape_bg_90cfac);
                // The overlay view is shown while the name dialog is open and hidden again by the
                // dismiss listener.
                binding.view.setVisibility(View.VISIBLE);
                enterPetNameDialog.show();
                enterPetNameDialog.setOnDismissListener(dialog -> binding.view.setVisibility(View.GONE));
            } else {

                if (createTodoCategoryAdapter.isEdit()) {
                    // In edit mode a preset category does nothing when tapped.
                    if (item.getIs_preset() == 0) { //非预设cat时，点击可编辑

                        EnterPetNameDialog enterPetNameDialog = new EnterPetNameDialog(getContext(), new EnterPetNameDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(String petName) {
                                needRefresh = true;
                                viewModel.addTodoCategory(petName, item.getId());

                            }
                        }, item.getCategory_text(), false, true);
                        enterPetNameDialog.setContent(getString(R.string.modify_category_name),
                                getString(R.string.enter_custom_category_name), R.drawable.shape_bg_90cfac);
                        binding.view.setVisibility(View.VISIBLE);
                        enterPetNameDialog.show();
                        enterPetNameDialog.setOnDismissListener(dialog -> binding.view.setVisibility(View.GONE));


                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt(Constants.INDEX, item.getId());
                    bundle.putString(Constants.TITLE, item.getCategory_text());
                    startActivity(TodoDetailActivity.class, bundle);
                    finish();
                }
            }
        });

        // A child view tap asks for confirmation before deleting the category at that position.
        createTodoCategoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                CatToiletDialogHelper.commonDialog(getContext(), getString(R.string.delete_category_remind),
                        "", getString(R.string.text_confirm), getString(R.string.cancel),
                        getColor(R.color.color_90CFAC), getColor(R.color.black),
                        0, -1, new CommonCallback() {
                            @Override
                            public void onNext(CustomDialog dialog) {
                                super.onNext(dialog);
                                needRefresh = true;
                                // The item is looked up only when the user confirms, using the
                                // position captured when the child view was tapped.
                                TodoCategoryTipListApi.Bean item = (TodoCategoryTipListApi.Bean) adapter.getItem(position);
                                deleteTodoCategory(item.getId());
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(CustomDialog dialog) {
                                super.onCancel(dialog);
                                dialog.dismiss();

                            }
                        }).show();
            }
        });
    }

    /**
     * The loading dialog is closed on both success and failure; on failure the exception message
     * is shown as a toast.
     */
    private void deleteTodoCategory(int categoryId) {
        showLoadingDialog();
        EasyHttp.post(this).api(new DeleteTodoCategoryApi()
                .setArguments(categoryId)).request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {

                // Only the first entry of futureAllTodoList is checked. If it belongs to the
                // deleted category, needRefreshFuture is set on the view model.
                List<FutureTodoListApi.Bean> futureTodoList = viewModel.futureAllTodoList.getValue();
                if (!CollectionUtils.isEmpty(futureTodoList)) {
                    FutureTodoListApi.Bean todoItem = futureTodoList.get(0);
                    if (todoItem.getCategory() != null && todoItem.getCategory().getId() == categoryId) {
                        viewModel.needRefreshFuture = true;
                    }

                }
                // Reloading the categories makes the observer rebuild the grid, including whether
                // the custom tile is shown.
                viewModel.getCategoryList();
                closeLoadingDialog();
            }

            @Override
            public void onFail(Exception e) {
                closeLoadingDialog();
                Toaster.show(e.getMessage());
            }
        });
    }

    @Override
    public void finish() {
        // Nothing is reloaded unless an add, rename or delete was confirmed during this visit.
        if (needRefresh) {
            if (fromHome) {
                viewModel.getFutureAllTodoListData();
            } else {
                viewModel.getTodoCategoryAccount();
            }
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button: it clears the background and applies the same exit
        // animation.
        binding.rlBg.setBackgroundColor(getColor(R.color.transparent));
        super.onBackPressed();
        overridePendingTransition(0, R.anim.window_bottom_out);
    }
}
