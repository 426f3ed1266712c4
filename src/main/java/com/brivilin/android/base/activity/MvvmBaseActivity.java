package com.brivilin.android.base.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import me.goldze.mvvmhabit.base.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Data-bound screen: runs initParam first (binding and view model are still null there), then
 * binds the layout of initContentView, creates the view model (initViewModel,
 * or one of the class named by the second type argument), puts it into the binding under
 * initVariableId, then runs initData, initUiView and initViewObservable in that order
 * (the screens' initUiView reads what their initData sets).
 * What an MVVMHabit view model asks of its screen (loading dialog, starting screens, closing)
 * is carried out here.
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends ViewModel> extends BaseActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        initData();
        initUiView();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        if (viewModel instanceof BaseViewModel) {
            registerUIChangeLiveDataCallBack(((BaseViewModel) viewModel).getUC());
        }
    }

    /** Carries out what the view model asks of its screen: loading dialog, screen starts, closing. */
    private void registerUIChangeLiveDataCallBack(BaseViewModel.UIChangeLiveData uc) {
        uc.getShowDialogEvent().observe(this, title -> showLoadingDialog());
        uc.getDismissDialogEvent().observe(this, v -> closeLoadingDialog());
        uc.getStartActivityEvent().observe(this, params -> startActivity(
                (Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
        uc.getFinishEvent().observe(this, v -> finish());
        uc.getOnBackPressedEvent().observe(this, v -> onBackPressed());
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<VM> modelClass = null;
        Type type = getClass().getGenericSuperclass();
        while (type != null && !(type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == MvvmBaseActivity.class)) {
            type = type instanceof Class ? ((Class<?>) type).getGenericSuperclass()
                    : ((Class<?>) ((ParameterizedType) type).getRawType()).getGenericSuperclass();
        }
        if (type != null) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (arg instanceof Class) {
                modelClass = (Class<VM>) arg;
            }
        }
        if (modelClass == null) {
            throw new IllegalStateException(getClass().getName() + " names no view model class");
        }
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(modelClass);
    }

    /** Layout id of the screen. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** BR id of the view model variable in the layout. */
    public abstract int initVariableId();

    /** The view model to bind; null lets the base create one of the declared class. */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initUiView() {
    }

    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
