/*
 * Dialog with the app's base theme, plus a fluent Builder that inflates a content view, finds
 * views in it and creates the dialog lazily on the first getDialog or show. A width set before
 * creation is applied when the dialog is built; a width set afterwards is applied at once.
 * setContentView must come before findViewById and before the dialog is created.
 */
package com.brivilin.android.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.brivilin.android.R;

/**
 * Dialog built by a Builder that holds its content view; a lifecycle owner, so requests made for
 * it end with it.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        // Every instance uses R.style.BaseDialogTheme.
        super(context, R.style.BaseDialogTheme);
    }

    /** Builder of a dialog with the given content; subclasses add their own setters. */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {
        /**
         * Supplies the inflater, the dialog's context and the finishing check in show.
         */
        private final Activity mActivity;
        private View mContentView;
        /**
         * Null until getDialog first runs; setWidth and dismiss check it.
         */
        private BaseDialog mDialog;
        /**
         * Window width; WRAP_CONTENT unless setWidth changes it.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Context getContext() {
            return mActivity;
        }

        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout with attachToRoot false lets the root's
            // layout attributes resolve without adding the view anywhere. Once the dialog exists,
            // calling this again replaces mContentView but not the dialog's view.
            mContentView = LayoutInflater.from(mActivity).inflate(layoutId, new android.widget.FrameLayout(mActivity), false);
            // Unchecked cast to the subclass type B, so chained setters keep the subclass's own
            // methods.
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            if (mDialog != null) {
                // After creation the window is updated at once; before it, getDialog applies the
                // stored width.
                applyWidth();
            }
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView was not called");
            }
            // The generic return lets callers assign to any View subtype; a wrong type fails with
            // ClassCastException at the call site, and an unknown id gives null.
            return mContentView.findViewById(id);
        }

        /** The dialog, created on first use. */
        public BaseDialog getDialog() {
            if (mDialog == null) {
                mDialog = new BaseDialog(mActivity);
                mDialog.setContentView(mContentView);
                applyWidth();
            }
            return mDialog;
        }

        private void applyWidth() {
            Window window = mDialog.getWindow();
            // getWindow can be null; then the width is simply not applied.
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                window.setAttributes(params);
            }
        }

        public void show() {
            // Returns quietly instead of adding a window for an activity that is finishing or
            // already destroyed.
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }
            getDialog().show();
        }

        public void dismiss() {
            // Before the first show or getDialog no dialog exists, so this does nothing.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public void startActivity(Intent intent) {
            mActivity.startActivity(intent);
        }
    }
}
