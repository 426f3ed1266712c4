package com.brivilin.android.memorandum;

import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.bus.event.SingleLiveEvent;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.AddTodoCategoryApi;
import com.brivilin.android.http.api.CheckExpireTodoListApi;
import com.brivilin.android.http.api.FutureTodoListApi;
import com.brivilin.android.http.api.TodoCategoryAccountApi;
import com.brivilin.android.http.api.TodoCategoryListApi;
import com.brivilin.android.http.api.TodoCategoryTipListApi;
import com.brivilin.android.http.api.getDiaryListApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.memorandum.note.CreateQuickNoteActivity;
import com.brivilin.android.memorandum.note.WithNotesListActivity;
import com.brivilin.android.memorandum.todo.FutureTodoListActivity;
import com.brivilin.android.utils.CollectionUtils;
import com.brivilin.android.utils.HawkUtil;

import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MemorandumViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> canSaveNew = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasUnReadMsg = new MutableLiveData<>(false);
    public boolean needRefreshFuture = false;
    public SingleLiveEvent<Integer> clickValue = new SingleLiveEvent<>();
    /**
     * Keyed by preset category id. The key -128 holds the first non-preset category in the tip
     * list.
     */
    public SparseArray<TodoCategoryTipListApi.Bean> typeSparseArray = new SparseArray<>();
    public MutableLiveData<List<FutureTodoListApi.Bean>> futureAllTodoList = new MutableLiveData<>();
    public MutableLiveData<List<TodoCategoryTipListApi.Bean>> categoryTipList = new MutableLiveData<>();

    public MutableLiveData<List<TodoCategoryTipListApi.Bean>> categoryList = new MutableLiveData<>();
    public MutableLiveData<TodoCategoryAccountApi.Bean> categoryAccount = new MutableLiveData<>();
    public final MutableLiveData<List<getDiaryListApi.Bean.DataDTO>> diaryListData = new MutableLiveData<>();
    /**
     * Number of categories with is_preset 0, taken from the last successful getCategoryList
     * response.
     */
    public int nonPresetCategoryAccount = 0;
    public MutableLiveData<Integer> selectIndex = new MutableLiveData<>();//0或空代表待办，1代表便签

    /**
     * Read by the bundles and the pet-scoped requests. It stays 0 until the view assigns it.
     */
    public int selectPetId;

    public MemorandumViewModel(Application application) {
        super(application);
    }

    /**
     * 新建按钮：待办页弹框，便签页跳转创建便签
     */
    public BindingCommand<Object> createNewCommand = new BindingCommand<>(() -> {
        if (selectIndex.getValue() == null || selectIndex.getValue() == 0) {
            clickValue.setValue(5);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("pet_id", selectPetId);
        startActivity(CreateQuickNoteActivity.class, bundle);
    });

    //添加管理事项弹框
    public BindingCommand<Object> createNewTodoCommand = new BindingCommand<>(() -> clickValue.setValue(6));


    public BindingCommand<Object> selectTodoCommand = new BindingCommand<>(() -> {
        selectIndex.setValue(0);
    });

    public BindingCommand<Object> selectNoteCommand = new BindingCommand<>(() -> {
        selectIndex.setValue(1);
    });


    public BindingCommand<Object> deleteCompleteTodoCommand = new BindingCommand<>(() -> {
        //批量删除已完成的事项
        clickValue.setValue(1);
    });

    public BindingCommand<Object> vaccinationCommand = new BindingCommand<>(() -> {
        //疫苗接种
        clickValue.setValue(2);
    });

    public BindingCommand<Object> examinationCommand = new BindingCommand<>(() -> {
        //定期体检
        clickValue.setValue(3);
    });

    public BindingCommand<Object> insectRepellentCommand = new BindingCommand<>(() -> {
        //驱虫
        clickValue.setValue(4);
    });

    public BindingCommand<Object> allFutureTodoCommand = new BindingCommand<>(() -> {
        if (selectIndex.getValue() == null || selectIndex.getValue() == 0) {
            //所有未完成事项
            startActivity(FutureTodoListActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("pet_id", selectPetId);
        startActivity(WithNotesListActivity.class, bundle);
    });

    public void getCategoryTipList() {
        EasyHttp.post(this).api(new TodoCategoryTipListApi()).request(new OnHttpListener<HttpData<List<TodoCategoryTipListApi.Bean>>>() {

            @Override
            public void onSucceed(HttpData<List<TodoCategoryTipListApi.Bean>> data) {
                // A missing or empty response leaves typeSparseArray and categoryTipList as they
                // were.
                if (data == null || CollectionUtils.isEmpty(data.getData())) {
                    return;
                }

                // The array is cleared before refilling, so categories missing from this response
                // don't linger from earlier calls.
                typeSparseArray.clear();
                categoryTipList.setValue(data.getData());
                for (TodoCategoryTipListApi.Bean bean : data.getData()) {
                    if (bean.getIs_preset() == 1) {
                        typeSparseArray.put(bean.getId(), bean);
                    } else if (typeSparseArray.indexOfKey(-128) < 0) { //非预设
                        typeSparseArray.put(-128, bean);
                    }
                }

            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
            }
        });
    }

    public void getCategoryList() {
        EasyHttp.post(this).api(new TodoCategoryListApi()).request(new OnHttpListener<HttpData<List<TodoCategoryTipListApi.Bean>>>() {

            @Override
            public void onSucceed(HttpData<List<TodoCategoryTipListApi.Bean>> data) {
                // Failure and empty responses are silent, so nonPresetCategoryAccount and
                // categoryList keep their previous values.
                if (data == null || CollectionUtils.isEmpty(data.getData())) {
                    return;
                }
                int total = 0;
                for (TodoCategoryTipListApi.Bean d : data.getData()) {
                    if (d.getIs_preset() == 0) {
                        total++;
                    }
                }

                nonPresetCategoryAccount = total;
                categoryList.setValue(data.getData());
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    public void addTodoCategory(String name, Integer categoryId) {
        // An empty name returns without sending a request. categoryId may be null and is handed to
        // setArguments as it is.
        if (TextUtil.isEmpty(name)) {
            return;
        }
        EasyHttp.post(this).api(new AddTodoCategoryApi().setArguments(name, categoryId)).request(new OnHttpListener<HttpData<Object>>() {

            @Override
            public void onSucceed(HttpData<Object> data) {
                // Re-fetches the list so categoryList and nonPresetCategoryAccount include the new
                // category.
                getCategoryList();
            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
            }
        });
    }

    public void getTodoCategoryAccount() {
        EasyHttp.post(this).api(new TodoCategoryAccountApi().setArguments(selectPetId)).request(new OnHttpListener<HttpData<TodoCategoryAccountApi.Bean>>() {

            @Override
            public void onSucceed(HttpData<TodoCategoryAccountApi.Bean> data) {
                // Only the wrapper is checked, so categoryAccount can receive a null payload.
                if (data != null) {
                    categoryAccount.setValue(data.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
            }
        });
    }

    public void getUnReadExpireTodo() {
        EasyHttp.post(this).api(new CheckExpireTodoListApi().setParam(selectPetId)).request(new OnHttpListener<HttpData<Boolean>>() {

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                if (data != null) {
                    // As above, hasUnReadMsg may be set to null if the payload is missing. A
                    // failure leaves it unchanged and shows nothing.
                    hasUnReadMsg.setValue(data.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * 获取全部未来代办列表
     */
    public void getFutureAllTodoListData() {
        EasyHttp.post(this).api(new FutureTodoListApi().setParam(selectPetId, null)).request(new OnHttpListener<HttpData<List<FutureTodoListApi.Bean>>>() {

            @Override
            public void onSucceed(HttpData<List<FutureTodoListApi.Bean>> data) {
                if (data == null) {
                    return;
                }
                List<FutureTodoListApi.Bean> bean = data.getData();
                // Header flags are set before the list is published, so observers receive it
                // already grouped. A null payload passes through covertData unchanged and is
                // posted as null.
                MemorandumHelper.covertData(getApplication().getString(R.string.today_todo), bean);


                futureAllTodoList.setValue(bean);
            }

            @Override
            public void onFail(Exception e) {
                Toaster.show(e.getMessage());
            }
        });
    }


    /**
     * 获取当前宠物当天的日记列表
     */
    public void getDiaryList() {
        // Year, month and day come from the device's default calendar and time zone, so the
        // request is for the local date.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar 的月份从 0 开始，所以需要加 1
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        // 获取当前日期
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        EasyHttp.post(this)
                .api(new getDiaryListApi()
                        .setArguments(
                                HawkUtil.getCurrentUserId(getApplication()),
                                null,
                                currentYear,
                                currentMonth,
                                currentDay,
                                selectPetId
                        ))
                .request(new OnHttpListener<HttpData<getDiaryListApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<getDiaryListApi.Bean> data) {
                        // A missing wrapper or body leaves diaryListData unchanged.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        diaryListData.setValue(data.getData().getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Unlike most requests here, a failure is only logged and no toast is
                        // shown.
                        LogUtil.e(e.getMessage());
                    }
                });
    }


}
