/*
 * Turns layout button commands into LiveData events for the activity: clickValue carries an action
 * code and toggleValue carries the fold state.
 */
package com.brivilin.android.memorandum.todo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TodoDetailViewModel extends BaseViewModel {

    //1:分类提示 2:提醒时间 3:重复周期 4:保存
    public MutableLiveData<Integer> clickValue = new MutableLiveData<>();
    //0:折叠状态 1:展开状态
    public MutableLiveData<Integer> toggleValue = new MutableLiveData<>();

    //展开/折叠分类
    public BindingCommand<Object> toggleCommand = new BindingCommand<>(() -> {
        // Flips between 0 and 1; because a null value is read as 0, the first tap emits 1
        // (expanded).
        toggleValue.setValue(getToggleValueInt() == 0 ? 1 : 0);
    });
    //选择分类提醒
    public BindingCommand<Object> tipCommand = new BindingCommand<>(() -> {
        clickValue.setValue(1);
    });
    //选择提醒时间
    public BindingCommand<Object> remindCommand = new BindingCommand<>(() -> {
        clickValue.setValue(2);
    });
    //选择重复周期
    public BindingCommand<Object> repeatCommand = new BindingCommand<>(() -> {
        clickValue.setValue(3);
    });

    //保存
    public BindingCommand<Object> createNewCommand = new BindingCommand<>(() -> {
        clickValue.setValue(4);
    });


    public TodoDetailViewModel(Application application) {
        super(application);
    }

    public int getToggleValueInt() {
        // Unboxes the current fold state, with null treated as collapsed.
        return toggleValue.getValue() == null ? 0 : toggleValue.getValue();
    }

}
