/*
 * Data-bound fragment base: it inflates a binding, runs a fixed chain of hooks once the view
 * exists and binds the view model to the layout. Both binding and viewModel are shared with
 * subclasses. When the view model is a BaseViewModel, its UI events are routed here: dialog
 * requests go to the host BaseActivity and screen starts become Intents. All observers and the
 * binding use the view lifecycle, so each view recreation wires them afresh. restoreViewModel lets
 * a fragment read a view model held by another living screen.
 */
package com.brivilin.android.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.manager.AppManager;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Data-bound fragment: inflates the layout of initContentView; once the view exists runs initParam
 * (the view model is still null there), binds the view model of initViewModel under
 * initVariableId, then runs initUiView, initData and initViewObservable.
 */
public abstract class MvvmBaseFragment<V extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    /**
     * Set in onCreateView and unbound in onDestroyView; null before the first view is created.
     */
    protected V binding;
    /**
     * Null until onViewCreated assigns initViewModel's result, and stays null if that returns
     * null.
     */
    protected VM viewModel;
    /**
     * Kept from onAttach and never cleared by this class.
     */
    private Context fragContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        fragContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot false, because the fragment manager attaches the returned root;
        // initContentView supplies the layout id and may use the inflater, container and saved
        // state.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first, before any view model exists, so it can prepare what initViewModel needs.
        initParam();
        viewModel = initViewModel();
        // With a null view model nothing is bound, and no UI events are wired.
        if (viewModel != null) {
            binding.setVariable(initVariableId(), viewModel);
        }
        // The view's lifecycle owner rather than the fragment, so LiveData in the layout stops
        // updating once the view is destroyed, even while the fragment stays in the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Only BaseViewModel exposes UIChangeLiveData; any other view model skips this wiring.
        if (viewModel instanceof BaseViewModel) {
            registerUIChangeLiveDataCallBack(((BaseViewModel) viewModel).getUC());
        }
        // initUiView, initData and initViewObservable run in this order, after binding, so each
        // can use viewModel and the bound views.
        initUiView();
        initData();
        initViewObservable();
    }

    /** Carries out what the view model asks: loading dialog (of the host screen), screen starts. */
    private void registerUIChangeLiveDataCallBack(BaseViewModel.UIChangeLiveData uc) {
        // Observers use the view lifecycle owner, so they are removed in onDestroyView and added
        // again each time onViewCreated runs, with no duplicates. The title argument is not used.
        uc.getShowDialogEvent().observe(getViewLifecycleOwner(), title -> {
            // The host activity shows the dialog; with a host that is not a BaseActivity the event
            // is ignored.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLoadingDialog();
            }
        });
        // Closing likewise goes to the host BaseActivity and is ignored for any other host.
        uc.getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).closeLoadingDialog();
            }
        });
        // The params map must hold a Class under CLASS and a Bundle (or null) under BUNDLE; a
        // value of another type throws ClassCastException here.
        uc.getStartActivityEvent().observe(getViewLifecycleOwner(), params -> startActivity(
                (Class<?>) params.get(BaseViewModel.ParameterField.CLASS),
                (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE)));
    }

    /**
     * Returns the layout id passed to DataBindingUtil.inflate.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The generated BR id of the layout variable that receives the view model; with a wrong id,
     * setVariable returns false and the layout stays unbound.
     */
    public abstract int initVariableId();

    /**
     * Called on each onViewCreated, so a view recreated from the back stack calls it again.
     */
    public abstract VM initViewModel();

    public void initParam() {
    }

    public void initUiView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Starts the screen of class cls with the extras. */
    public void startActivity(Class<?> cls, Bundle bundle) {
        // Uses the context kept from onAttach; a null bundle just adds no extras.
        Intent intent = new Intent(getFragContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** The host context, kept from onAttach. */
    public Context getFragContext() {
        // Falls back to getContext() when onAttach has not stored one.
        return fragContext != null ? fragContext : getContext();
    }

    /** The view model of a living screen of class owner, or of this fragment's host. */
    public <T extends ViewModel> T restoreViewModel(Class<? extends Activity> owner, Class<T> vmClass) {
        // If the lookup yields no activity, or one that is not a ViewModelStoreOwner, this
        // fragment's own host is used. The call then still returns a view model, possibly a fresh
        // one scoped to the host.
        Activity activity = AppManager.getAppManager().getActivity(owner);
        ViewModelStoreOwner store = activity instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) activity : requireActivity();
        // The factory always uses this fragment's host application; requireActivity throws when
        // the fragment is detached. get returns the existing vmClass instance in that store or
        // creates one, so callers using the same store share it.
        return new ViewModelProvider(store, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(vmClass);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super; binding stays referenced but is detached from its views, so it must
        // not be used until onCreateView runs again.
        if (binding != null) {
            binding.unbind();
        }
    }
}
