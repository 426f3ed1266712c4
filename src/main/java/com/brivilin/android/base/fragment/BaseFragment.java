/*
 * BaseFragment adds a layout-inflating `setContentView`, a lazily created loading dialog, a
 * preferences helper and a cached host activity on top of `BaseV4Fragment`. Any `setContentView`
 * call ends in `setContentView(View)`, which creates the dialog after the view is set. `onAttach`
 * caches the activity that `getContext` returns, falling back to the application context. The HTTP
 * callbacks are empty for subclasses to override, and `onDestroyView` drops any EventBus
 * registration.
 */
package com.brivilin.android.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.base.utils.AppUtils;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.toolPage.LoadingDailog;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends BaseV4Fragment implements OnHttpListener<Object> {
    /**
     * Null until a content view is set, then created once by `initLoading` and reused.
     */
    protected LoadingDailog loadingDailog;
    public SavePreferencesData mSavePreferencesData;

    public void setContentView(int layoutResID, String title) {
        setContentViews(layoutResID, title);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentViews(layoutResID, "");
    }

    /**
     * The layout root must be a `LinearLayout` or the cast throws; `mContext`, inherited from
     * `BaseV4Fragment`, must be non-null here.
     */
    private void setContentViews(int layoutResID, String title) {
        LayoutInflater _LayoutInflater = (LayoutInflater) mContext
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // A null parent means the root's XML layout params are not resolved against any container.
        LinearLayout layout = (LinearLayout) _LayoutInflater.inflate(layoutResID, null);
        //设置布局view
        super.setContentView(layout);
    }

    /**
     * Filled by `onAttach`; read by `getContext` to pick between the host and the application
     * context.
     */
    private Activity activity;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `onCreate` runs after `onAttach`, so `getActivity` already returns the host here.
        mSavePreferencesData = new SavePreferencesData(getActivity());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The null check in `initLoading` keeps repeated `setContentView` calls from creating a
        // second dialog.
        initLoading();
    }

    @NonNull
    @Override
    public Context getContext() {
        // The application-context fallback keeps the result non-null, as `@NonNull` promises,
        // before the first attach.
        return activity == null ? AppUtils.getAppContext() : activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }

    private void initLoading(){
        if (loadingDailog == null){
            loadingDailog = new LoadingDailog(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check lets fragments that never registered reach this point without an unregister
        // call.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    // Adds the fragment if it is not yet added, shows it and hides the other added fragments
    private void showFragment(Fragment fragment, int containerViewId, Fragment[] fragments) {
        // An unadded fragment gets a remove and then an add tagged with its class name, each
        // committed with state loss allowed. Those commits do not throw after state is saved, but
        // the changes may be lost.
        if (!fragment.isAdded()){
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            getChildFragmentManager().beginTransaction().add(containerViewId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();

            // Each item gets its own transaction. For example, showing B from {A, B, C} with only
            // A added hides A, leaves C untouched, and shows B only if it is hidden.
            for (Fragment item : fragments) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                if (item == fragment) {
                    if (fragment.isHidden()) {
                        fragmentTransaction.show(item).commitAllowingStateLoss();
                    }
                } else {
                    if (item.isAdded()) {
                        fragmentTransaction.hide(item).commitAllowingStateLoss();
                    }
                }
            }
        } else {
            // This is the same show/hide pass, without the add, for a fragment that is already
            // added.
            for (Fragment item : fragments) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                if (item == fragment) {
                    if (fragment.isHidden()) {
                        fragmentTransaction.show(item).commitAllowingStateLoss();
                    }
                } else {
                    if (item.isAdded()) {
                        fragmentTransaction.hide(item).commitAllowingStateLoss();
                    }
                }
            }
        }
    }
}
