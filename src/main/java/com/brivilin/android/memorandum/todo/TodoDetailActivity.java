package com.brivilin.android.memorandum.todo;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.dialog.EnterPetNameDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.MYFlexboxLayoutManager;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.base.utils.WattLengthFilter;
import com.brivilin.android.constant.Constants;
import com.brivilin.android.databinding.ActivityTodoDetailBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.dialog.CatToiletDialogHelper;
import com.brivilin.android.http.api.AddTodoBacklogApi;
import com.brivilin.android.http.api.ExpireTodoDeleteApi;
import com.brivilin.android.http.api.FutureTodoDeleteApi;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.http.api.TodoCategoryTipListApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.memorandum.MemorandumActivity;
import com.brivilin.android.memorandum.MemorandumHelper;
import com.brivilin.android.memorandum.MemorandumViewModel;
import com.brivilin.android.memorandum.adapter.TodoCategoryAdapter;
import com.brivilin.android.memorandum.dialog.SelectDataDialog;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.PggLog;
import com.brivilin.android.widget.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 历史代办详情及新建代办/编辑未来待办
 */
public class TodoDetailActivity extends MvvmBaseActivity<ActivityTodoDetailBinding, MemorandumViewModel> {
    TodoCategoryAdapter todoCategoryAdapter;
    TodoDetailViewModel detailViewModel;
    /**
     * Maximum length of the content text, shared by the input filter and the "current/limit"
     * counter shown in tvNum.
     */
    private final int edit_num_limit = 200;
    MYFlexboxLayoutManager myFlexboxLayoutManager;
    /**
     * Reminder time as a "yyyy-MM-dd HH:mm" string; null until an existing to-do is loaded or the
     * time dialog confirms, and saveNew returns early while it is empty.
     */
    String remindTime;
    /**
     * Repeat-period code passed to the save request; the repeat dialog sets it by converting the
     * chosen label with covertRepeat.
     */
    int repeatPeriod = 0;
    /**
     * Sent with the save request; stays -1 in create mode, and in edit mode initUiView takes it
     * from the bean.
     */
    int backlog_id = -1;
    int todoType, todoId;
    /**
     * Holds the current and original field values so hasRevise can decide whether Save should be
     * enabled.
     */
    TodoDetailBean detailBean = new TodoDetailBean();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_todo_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MemorandumViewModel initViewModel() {
        // Obtained through restoreViewModel with MemorandumActivity; its category map, category
        // list, selected pet id and refresh flags are read and written throughout this screen.
        return restoreViewModel(MemorandumActivity.class, MemorandumViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The detail view model is created per activity and bound to the layout, so layout
        // commands reach clickValue and toggleValue; it must exist before initViewObservable
        // observes it.
        detailViewModel = new ViewModelProvider(this).get(TodoDetailViewModel.class);
        binding.setDetailViewModel(detailViewModel);
    }

    @Override
    public void initUiView() {
        super.initUiView();
        // A non-null bean means edit mode; null means create mode, where the category id and title
        // come from the INDEX and TITLE extras instead.
        FutureTodoListApi.Bean bean = (FutureTodoListApi.Bean) getIntent().getSerializableExtra("futureTodo");
        // Saving starts disabled; the text watchers, the category chips and the dialogs enable it
        // again through hasRevise.
        viewModel.canSaveNew.setValue(false);
        final int category_id;
        if (bean != null) {//编辑进来
            binding.titleBar.titleBarTvTitle.setText(getString(R.string.details));
            initBar();
            // backlog_time is in seconds and is multiplied by 1000 to give milliseconds; for
            // example 1700000000 becomes 1700000000000 before it is formatted.
            remindTime = DateTimeUtil.timeStampToDateTime(
                    DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm"),
                    Long.valueOf(bean.getBacklog_time() * 1000L));
            ViewUtils.setText(binding.tvWarnTime, remindTime);
            ViewUtils.setText(binding.tvRepeatPeriod,
                    MemorandumHelper.covertRepeat(getContext(), bean.getRepeat_period()),
                    getString(R.string.please_choose));
            todoType = getIntent().getIntExtra(Constants.TYPE, 0);
            // History items (type 1) save against the bean's backlog_id; future items save against
            // the bean's own id.
            if (todoType == 1) {
                backlog_id = bean.getBacklog_id();
            } else {
                backlog_id = bean.getId();//todo_id
            }
            todoId = bean.getId();
            category_id = bean.getCategory_id();
            if (!TextUtil.isEmpty(bean.getContent())) {
                binding.etContent.setText(bean.getContent());
                ViewUtils.setText(binding.tvNum, String.format(getString(R.string.num_limit),
                        bean.getContent().length(), edit_num_limit));
            }
            binding.etCategoryDetail.setText(bean.getTitle());
            //把数据记下
            detailBean.setData(true, bean.getCategory_id(), bean.getTitle(), remindTime, bean.getRepeat_period(), bean.getContent());
        } else {//新建进来
            binding.titleBar.titleBarTvTitle.setText(getString(R.string.create_new_todo));
            category_id = getIntent().getIntExtra(Constants.INDEX, 0);
            String title = getIntent().getStringExtra(Constants.TITLE);
            binding.etCategoryDetail.setText(title);
            // In create mode only the title is recorded and isRevise stays false, so hasRevise
            // checks only that the time and title are filled.
            detailBean.setTitle(title);
        }
        binding.etCategoryDetail.setHint("1");

        // Shows the tip for the starting category when the shared map has an entry for it, and
        // hides the tip row otherwise.
        showTipContent(viewModel.typeSparseArray.get(category_id));
        initRv(category_id);
        // The title field can be edited only after the edit icon is tapped; the cursor then moves
        // to the end and the keyboard opens.
        binding.ivEdit.setOnClickListener(v -> {
            binding.etCategoryDetail.setEnabled(true);
            binding.etCategoryDetail.setFocusable(true);
            binding.etCategoryDetail.setFocusableInTouchMode(true);
            binding.etCategoryDetail.requestFocus();
            binding.etCategoryDetail.setSelection(binding.etCategoryDetail.getText().length());
            Tools.openKeyBoard(getContext(), binding.etCategoryDetail);
        });
        ViewUtils.setDynamicInputFilter(binding.etCategoryDetail, 10, 20, false);
        //输入的观察者
        binding.etCategoryDetail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                detailBean.setTitle(s.toString());
                viewModel.canSaveNew.setValue(detailBean.hasRevise());
            }
        });
        //输入字数限制
        binding.etContent.setFilters(new InputFilter[]{new WattLengthFilter(edit_num_limit, new WattLengthFilter.LengthWatch() {
            @Override
            public void onReachMaxLength() {

            }

            @Override
            public void onLengthChange(int length) {
                ViewUtils.setText(binding.tvNum, String.format(getString(R.string.num_limit),
                        length, edit_num_limit));
            }
        })});
        // Each content change is copied into detailBean and the save state is computed again.
        binding.etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                detailBean.setContent(s.toString());
                viewModel.canSaveNew.setValue(detailBean.hasRevise());
            }
        });
    }

    /**
     * Shows the category chips in a flexbox that displays at most two lines; the adapter is built
     * with the starting category id.
     */
    private void initRv(int index) {
        myFlexboxLayoutManager = new MYFlexboxLayoutManager(this);
        myFlexboxLayoutManager.setMaxShowLine(2);
        myFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvCategory.setLayoutManager(myFlexboxLayoutManager);
        todoCategoryAdapter = new TodoCategoryAdapter(index);

        todoCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores rapid repeated taps so a dialog or request is not started twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            TodoCategoryTipListApi.Bean bean = (TodoCategoryTipListApi.Bean) adapter.getItem(position);
            // The entry at position 0 with id -1 is the placeholder from buildCustomBean; tapping
            // it asks for a name and passes it to addTodoCategory instead of selecting a category.
            if (position == 0 && bean.getId() == -1) {
                new EnterPetNameDialog(getContext(), new EnterPetNameDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String petName) {
                        viewModel.addTodoCategory(petName, null);
                    }
                }, null, false, false)
                        .setContent(getString(R.string.custom), getString(R.string.enter_custom_category_name),
                                R.drawable.shape_bg_90cfac)
                        .show();
            } else {
                // A real category becomes selected, its tip is shown, and its text is copied into
                // the title field (which fires the title watcher). The id is recorded and the save
                // state is computed again after it.
                todoCategoryAdapter.setSelectPosition(position, bean.getId());
                TodoCategoryTipListApi.Bean tipBean = viewModel.typeSparseArray.get(bean.getId());
                showTipContent(tipBean);
                binding.etCategoryDetail.setText(bean.getCategory_text());
                binding.etCategoryDetail.setSelection(binding.etCategoryDetail.getText().toString().length());
                binding.etCategoryDetail.requestFocus();
                detailBean.setCategoryId(bean.getId());
                viewModel.canSaveNew.setValue(detailBean.hasRevise());
            }
        });
        binding.rvCategory.setAdapter(todoCategoryAdapter);
        // The expand/collapse row is shown only when the categories need more than two lines.
        myFlexboxLayoutManager.setFoldStateListener(isExpand -> {
            if (myFlexboxLayoutManager.getOriginMaxLine() > 2) {
                ViewUtils.setVisibility(binding.llToggle, View.VISIBLE);
            } else {
                ViewUtils.setVisibility(binding.llToggle, View.GONE);
            }
        });
    }

    /**
     * A null bean hides the tip row; otherwise the row shows the bean's tip text.
     */
    private void showTipContent(TodoCategoryTipListApi.Bean bean) {
        if (bean != null) {
            binding.llCategoryTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText(bean.getTip());
        } else {
            binding.llCategoryTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        detailViewModel.clickValue.observe(this, type -> {
            if (type == 1) {
                showCategoryTip();
            } else if (type == 2) {
                remindTime(remindTime);
            } else if (type == 3) {
                repeatPeriod();
            } else if (type == 4) {
                saveNew();
            }
        });
        // 0 means collapsed (arrow not rotated, "expand" label) and 1 means expanded (arrow
        // rotated 180 degrees); each emission also toggles the layout manager's fold state.
        detailViewModel.toggleValue.observe(this, value -> {
            if (value == 0) {
                binding.ivToggle.setRotation(0);
                binding.tvToggle.setText(getString(R.string.expand));
            } else {
                binding.tvToggle.setText(getString(R.string.close_todo));
                binding.ivToggle.setRotation(180f);
            }
            myFlexboxLayoutManager.toggle();
        });
        // On each new category list the fold line count is reset and the adapter data is replaced.
        // The custom placeholder goes in at position 0 while there are fewer than 10 non-preset
        // categories, which the id -1 check in the click handler relies on.
        viewModel.categoryList.observe(this, todoCategoryTipListApiBeans -> {
            myFlexboxLayoutManager.resetOriginMaxLine();
            todoCategoryAdapter.setList(todoCategoryTipListApiBeans);
            if (viewModel.nonPresetCategoryAccount < 10) {//小于时可添加自定义标签
                todoCategoryAdapter.addData(0, buildCustomBean());
            }
        });
    }

    /**
     * Returns without any message when the title or reminder time is empty. Otherwise it posts the
     * selected category id, the selected pet id, the title, the time, the repeat code, the content
     * and backlog_id.
     */
    private void saveNew() {
        String content = binding.etCategoryDetail.getText().toString();
        if (TextUtil.isEmpty(content)) {//内容为空
            return;
        }
        if (TextUtil.isEmpty(remindTime)) {
            return;
        }
        EasyHttp.post(this).api(new AddTodoBacklogApi().setArguments(todoCategoryAdapter.getSelectId(),
                viewModel.selectPetId, content, remindTime, repeatPeriod,
                binding.etContent.getText().toString(), backlog_id)).request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // Reloads the shared future list right away when it holds at most one entry;
                // needRefreshFuture tells the other screens to refresh.
                if (CollectionUtils.getSize(viewModel.futureAllTodoList.getValue()) <= 1) {
                    viewModel.getFutureAllTodoListData();
                }
                viewModel.needRefreshFuture = true;
                // isRevise is true only in edit mode, so it chooses between the "saved" and
                // "created" toasts.
                if (detailBean.isRevise) {
                    Toaster.show(getString(R.string.saved_successfully));
                } else {
                    Toaster.show(getString(R.string.create_success));
                    viewModel.needRefreshFuture = true;
                }
                // Coming from history, the category counts are refreshed and the screen closes;
                // otherwise the future list screen opens and this one closes.
                if (todoType == 1) {//从历史待办来
                    viewModel.getTodoCategoryAccount();
                    finish();
                } else {//未来待办来的
                    startActivity(FutureTodoListActivity.class);
                    finish();
                }
            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
            }
        });
    }

    /**
     * The option labels are listed in display order; the dialog returns the chosen label as json,
     * and covertRepeat turns it back into the numeric code.
     */
    private void repeatPeriod() {
        ArrayList<String> timeList = new ArrayList<>();
        timeList.add(getString(R.string.not_repeating));
        timeList.add(getString(R.string.weekly));
        timeList.add(getString(R.string.every_two_weeks));
        timeList.add(getString(R.string.per_month));
        timeList.add(getString(R.string.each_year));
        CatToiletDialogHelper.delayTimeDialog(getApplication(), getString(R.string.repeat_cycle), 0, R.color.color_90CFAC, timeList,
                new CommonCallback() {
                    @Override
                    public void onSuccessJson(String json, int type) {
                        super.onSuccess();
                        binding.tvRepeatPeriod.setText(json);
                        repeatPeriod = MemorandumHelper.covertRepeat(getContext(),json);
                        detailBean.setRepeatPeriod(repeatPeriod);
                        viewModel.canSaveNew.setValue(detailBean.hasRevise());
                    }
                });
    }

    /**
     * Opens the date-time picker at the current remindTime, which is null in create mode, and
     * stores the result in the same "yyyy-MM-dd HH:mm" format.
     */
    private void remindTime(String dateTime) {
        new SelectDataDialog(getContext(), dateTime, "yyyy-MM-dd HH:mm",
                2, R.layout.dialog_data_select, new SelectDataDialog.OnConfirmListener() {
                    @Override
                    public void OnConfirm(Calendar calendar) {
                        remindTime = DateTimeUtil.date2String(calendar.getTime(),
                                DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm"));
                        binding.tvWarnTime.setText(remindTime);
                        detailBean.setRemindTime(remindTime);
                        viewModel.canSaveNew.setValue(detailBean.hasRevise());
                    }
                }).setDialogContent(getString(R.string.reminder_time), R.drawable.shape_bg_90cfac)
                .show();
    }

    /**
     * Looks up the tip for the selected category id and does nothing when the map has no entry;
     * otherwise it shows the suggest text in a dialog anchored below ivTip.
     */
    private void showCategoryTip() {
        TodoCategoryTipListApi.Bean bean = viewModel.typeSparseArray.get(todoCategoryAdapter.getSelectId());
        if (bean == null) {
            return;
        }
        CustomDialog.build()
                .setAlignBaseViewGravity(binding.ivTip, Gravity.BOTTOM)
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_todo_detail_tip) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvComplete = v.findViewById(R.id.tv_complete);
                        ViewUtils.setText(tvComplete, bean.getSuggest());
                    }
                }).show();
    }

    /**
     * The id -1 marks this entry as the "add custom category" placeholder rather than a real
     * category.
     */
    private TodoCategoryTipListApi.Bean buildCustomBean() {
        TodoCategoryTipListApi.Bean bean = new TodoCategoryTipListApi.Bean();
        bean.setId(-1);
        bean.setCategory_text(getString(R.string.custom) + "+");
        return bean;
    }

    /**
     * Called only in edit mode, so the delete icon appears only for existing to-dos. History items
     * are deleted at once, while future items need confirmation first.
     */
    private void initBar() {
        binding.titleBar.titleBarIvRight.setImageResource(R.mipmap.delete_icon);
        binding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (todoType == 1) {//历史待办删除，无需弹窗
                    deleteTodo(todoId);
                } else {//未来待办，弹窗确认
                    new CommonCenterDoubleBtnAlertDialog().show(getContext(), getString(R.string.delete_todo_remind), getString(R.string.text_confirm),
                            getColor(R.color.color_90CFAC), new CommonCallback() {
                                @Override
                                public void onNext() {
                                    deleteTodo(todoId);
                                }
                            });
                }
            }
        });
    }

    /**
     * The history delete API takes the id as a string and the future delete API takes it as an
     * int. On success the navigation matches saveNew, and the future path also sets the refresh
     * flag and reloads the list.
     */
    private void deleteTodo(int todoId) {
        PostRequest request = EasyHttp.post(this);
        if (todoType == 1) {
            request.api(new ExpireTodoDeleteApi().setParam(String.valueOf(todoId)));
        } else {
            request.api(new FutureTodoDeleteApi().setParam(todoId));
        }
        request.request(new OnHttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> result) {
                if (todoType == 1) {//从历史待办来
                    viewModel.getTodoCategoryAccount();
                    finish();
                } else {//未来待办来的
                    viewModel.needRefreshFuture = true;
                    viewModel.getFutureAllTodoListData();
                    startActivity(FutureTodoListActivity.class);
                    finish();
                }
            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
                PggLog.e(e);
            }
        });
    }
}
