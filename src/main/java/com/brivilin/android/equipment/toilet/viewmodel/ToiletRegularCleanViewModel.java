/*
 * Exposes click commands that each write a fixed code into clickValue for the bound view to
 * observe, plus two enable flags that start as true for adding and false for applying to other
 * days. Codes are shared: 1 by addCommand and disturbCommand, 2 by useToOtherCommand,
 * protectCommand and disturbTimeCommand.
 */
package com.brivilin.android.equipment.toilet.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 清理功能ViewModel
 */
public class ToiletRegularCleanViewModel extends BaseViewModel {

    //点击命令
    public MutableLiveData<Integer> clickValue = new MutableLiveData<>();
    //能否添加定时
    public MutableLiveData<Boolean> addEnable = new MutableLiveData<>(true);
    //应用其它天是否可用
    public MutableLiveData<Boolean> applyEnable = new MutableLiveData<>(false);

    //定时清理
    public BindingCommand<Object> addCommand = new BindingCommand<>(() -> {
        // setValue must run on the main thread, which holds for these binding commands as long as
        // they are invoked from view clicks.
        clickValue.setValue(1);
    });

    //应用至其他天
    public BindingCommand<Object> useToOtherCommand = new BindingCommand<>(() -> {
        clickValue.setValue(2);
    });

    //关闭妥妥保护
    public BindingCommand<Object> protectCommand = new BindingCommand<>(() -> {
        clickValue.setValue(2);
    });

    //立即清理
    public BindingCommand<Object> immediateCleanup = new BindingCommand<>(() -> {
        clickValue.setValue(7);
    });
    //智能清理
    public BindingCommand<Object> smartCleanup = new BindingCommand<>(() -> {
        clickValue.setValue(4);
    });
    //定时自动清理
    public BindingCommand<Object> regularCleanCommand = new BindingCommand<>(() -> {
        clickValue.setValue(6);
    });
    //定时
    public BindingCommand<Object> scheduledCleanup = new BindingCommand<>(() -> {
        clickValue.setValue(5);
    });
    //免打扰
    public BindingCommand<Object> disturbCommand = new BindingCommand<>(() -> {
        clickValue.setValue(1);
    });
    //免打扰
    public BindingCommand<Object> disturbTimeCommand = new BindingCommand<>(() -> {
        clickValue.setValue(2);
    });

    public ToiletRegularCleanViewModel(Application application) {
        super(application);
    }
}
