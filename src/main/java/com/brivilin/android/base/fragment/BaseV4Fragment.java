/*
 * Fragment base that hands view creation to a Bundle-only hook and returns whatever view that hook
 * sets. It keeps the host context from onAttach and owns one loading dialog, created on first need
 * and reused. The dialog is dismissed when the view is destroyed.
 */
package com.brivilin.android.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivilin.android.toolPage.LoadingDailog;

/**
 * Fragment whose subclasses build their view in onCreateView(Bundle) by calling setContentView;
 * the view they set is the one the fragment shows. Holds the host context and a loading dialog.
 */
public class BaseV4Fragment extends Fragment {
    /**
     * Runtime simple class name, so each subclass gets its own tag.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    /**
     * mInflater and mContainer are set in onCreateView; calling setContentView(int) before that
     * throws NullPointerException.
     */
    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private View mContentView;
    private LoadingDailog mLoadDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Final, so subclasses use the Bundle hook; if that hook never calls setContentView, null is
     * returned and the fragment has no view.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        mContainer = container;
        onCreateView(savedInstanceState);
        return mContentView;
    }

    /** Subclasses call setContentView here. */
    protected void onCreateView(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        // attachToRoot false: the container only supplies layout params, and the fragment manager
        // adds the view.
        setContentView(mInflater.inflate(layoutResID, mContainer, false));
    }

    public void setContentView(View view) {
        mContentView = view;
    }

    public View getContentView() {
        return mContentView;
    }

    public void showLoadDialog() {
        // Shows nothing while detached or while the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Created once and reused on later calls.
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDailog(getActivity());
        }
        // Avoids a second show while it is already visible.
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    public void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the dialog does not stay on screen after it; the
        // instance is kept and reused if the view is built again.
        dismissDialog();
        super.onDestroyView();
    }
}
