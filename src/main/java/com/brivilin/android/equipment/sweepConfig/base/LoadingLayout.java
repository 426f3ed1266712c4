/*
 * Wraps one content view in a FrameLayout and switches among loading, empty, error and content
 * states by making one cached child visible and hiding the rest. State views are inflated lazily
 * by layout() on first show and cached in mLayouts under their layout resource id, the content
 * view under its view id. Text, image, color and size attributes read in the constructor reach
 * only the default empty and error layouts at first inflation. Setters then update stored values
 * and any inflated view. Setup happens from XML, where onFinishInflate adopts the first child, or
 * at runtime through init(view).
 */
package com.brivilin.android.equipment.sweepConfig.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.utils.StyleUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.utils.WifiUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义状态布局
 *
 */
@SuppressWarnings("unused")
public class LoadingLayout extends FrameLayout {

    /**
     * Only the default empty and error layouts get the stored text, image, color and retry
     * bindings in layout(). A custom layout id, from the attributes or from setEmpty or
     * setLoading, is inflated as it is.
     */
    private final int DEFAULT_EMPTY_RES_ID = R.layout.loading_layout_empty;
    private final int DEFAULT_ERROR_RES_ID = R.layout.loading_layout_error;
    private final int DEFAULT_LOADING_RES_ID = R.layout.loading_layout_loading;
    private final int DEFAULT_RETRY_BUTTON_BACKGROUND_RES_ID = R.drawable.selector_btn_bg;

    /**
     * -1 means keep the image the default empty layout's XML already has; layout() skips
     * setImageResource in that case.
     */
    private int mEmptyImage;
    private CharSequence mEmptyText;
    private boolean mAotuOpenLoading;
    private int mErrorImage;
    private CharSequence mErrorText;
    private CharSequence mRetryText;
    private int mTextColor;
    private int mTextSize;
    private int mRetryButtonTextSize;
    private int mRetryButtonTextColor;
    private int mRetryButtonBackgroundResId;
    /**
     * Placeholders: the constructor replaces the three resource ids, and setContentView fills
     * mContentId.
     */
    private int mEmptyResId = -1;
    private int mContentId = -1;
    private int mLoadingResId = -1;
    private int mErrorResId = -1;
    /**
     * Holds every child this class has shown or adopted, so show() can hide them all. An id
     * swapped out by setLoading or setEmpty is removed both from here and from the view tree.
     */
    private Map<Integer, View> mLayouts = new HashMap<>();
    private OnInflateListener mOnEmptyInflateListener;
    private OnInflateListener mOnErrorInflateListener;
    private Context mContext;
    /**
     * -1 until the first show call. Afterwards it records the last state requested, not which view
     * is actually visible.
     */
    private int mCurrentLayout = -1;

    private OnRetryClickListener mOnClickRetryListener;

    /**
     * Codes stored in mCurrentLayout and returned by getCurrentLayout.
     */
    public static final int LOADING_LAYOUT = 0;
    public static final int EMPTY_LAYOUT = 1;
    public static final int ERROR_LAYOUT = 2;
    public static final int CONTENT_LAYOUT = 3;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // StyleUtils picks one of two LoadingLayout styles, which is passed as the default style
        // resource for the attribute lookup below.
        final int defStyleRes = StyleUtils.setLoadingStyle(R.style.LoadingLayout_default, R.style.LoadingLayout_default_okp);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout, defStyleAttr, defStyleRes);
        // Attributes are read by position in the LoadingLayout styleable array, so each index must
        // stay in step with that array's order. The second argument is the fallback used when the
        // attribute is absent.
        mEmptyResId = styledAttributes.getResourceId(2, DEFAULT_EMPTY_RES_ID);
        mLoadingResId = styledAttributes.getResourceId(7, DEFAULT_LOADING_RES_ID);
        mErrorResId = styledAttributes.getResourceId(5, DEFAULT_ERROR_RES_ID);
        mEmptyImage = styledAttributes.getResourceId(1, -1);
        mEmptyText = styledAttributes.getString(3);
        mAotuOpenLoading = styledAttributes.getBoolean(0, true);
        mErrorImage = styledAttributes.getResourceId(4, R.mipmap.icon_loading_faild);
        mErrorText = styledAttributes.getString(6);
        mRetryText = styledAttributes.getString(11);
        mTextColor = styledAttributes.getColor(12, 0x0FF999);
        // The default text size is 16 dp in pixels; on a density-2.0 screen dp2Px(16) gives 32.
        mTextSize = styledAttributes.getDimensionPixelSize(13, dp2Px(16));
        mRetryButtonTextColor = styledAttributes.getColor(9, 0x0FF999);
        mRetryButtonTextSize = styledAttributes.getDimensionPixelSize(10, dp2Px(16));
        mRetryButtonBackgroundResId = styledAttributes.getResourceId(8, DEFAULT_RETRY_BUTTON_BACKGROUND_RES_ID);
        // All values were copied into fields above, so the TypedArray can be released here.
        styledAttributes.recycle();
    }

    /**
     * Wraps a view that is already attached. A wrapper built in code does not go through
     * onFinishInflate, so the content stays visible and no loading state appears until a show
     * method is called.
     */
    public static LoadingLayout init(View view) {
        if (view == null) {
            throw new RuntimeException("content view can not be null");
        }

        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            throw new RuntimeException("parent view can not be null");
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Index and LayoutParams are taken before removal so the wrapper lands in the same slot
        // with the same size rules the view had.
        int index = parent.indexOfChild(view);
        parent.removeView(view);

        LoadingLayout wrapper = new LoadingLayout(view.getContext());
        parent.addView(wrapper, index, lp);
        // The content view is attached to the wrapper first, then registered as the first entry in
        // mLayouts.
        wrapper.addView(view);
        wrapper.setContentView(view);
        return wrapper;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        // Children beyond the first are removed, leaving one content view; all state views are
        // added later by layout().
        if (childCount == 0) {
            throw new RuntimeException("loadinglayout need a child");
        }
        if (childCount > 1) {
            removeViews(1, childCount - 1);
        }
        setContentView(getChildAt(0));
        // With the auto-open attribute (default true) loading is shown at once, which hides the
        // content view.
        if (mAotuOpenLoading) {
            showLoading();
        }
    }

    /**
     * Keyed by view id, so a content view without an id is stored under View.NO_ID, which is -1.
     */
    private void setContentView(View view) {
        mContentId = view.getId();
        mLayouts.put(mContentId, view);
    }

    public LoadingLayout setLoading(int layoutId) {
        // Switching ids removes the old inflated view at once, and the new one is only inflated on
        // the next showLoading. If loading was on screen, no state view is visible until then.
        if (mLoadingResId != layoutId) {
            remove(mLoadingResId);
            mLoadingResId = layoutId;
        }
        return this;
    }

    public LoadingLayout setEmpty(int layoutId) {
        if (mEmptyResId != layoutId) {
            remove(mEmptyResId);
            mEmptyResId = layoutId;
        }
        return this;
    }

    public LoadingLayout setEmptyImage(int resId) {
        // With a custom empty layout the call is ignored entirely, so even the stored mEmptyImage
        // stays unchanged.
        if (mEmptyResId == DEFAULT_EMPTY_RES_ID) {
            mEmptyImage = resId;
            image(mEmptyResId, R.id.empty_image, resId);
        }
        return this;
    }

    public LoadingLayout setEmptyText(String emptyText) {
        // Stored for a later first inflation, and written to the empty view now if it already
        // exists.
        mEmptyText = emptyText;
        text(mEmptyResId, R.id.empty_text, emptyText);
        return this;
    }

    public LoadingLayout setErrorImage(int resId) {
        // Unlike setEmptyImage there is no default-layout check. On a custom error layout without
        // R.id.error_image the lookup finds nothing and only the field changes.
        mErrorImage = resId;
        image(mErrorResId, R.id.error_image, resId);
        return this;
    }

    public LoadingLayout setErrorText(String errorText) {
        mErrorText = errorText;
        text(mErrorResId, R.id.error_text, errorText);
        return this;
    }

    public LoadingLayout setRetryText(String retryText) {
        mRetryText = retryText;
        text(mErrorResId, R.id.retry_button, retryText);
        return this;
    }

    public void showLoading() {
        mCurrentLayout = LOADING_LAYOUT;
        show(mLoadingResId);
    }

    public void showEmpty() {
        mCurrentLayout = EMPTY_LAYOUT;
        show(mEmptyResId);
    }

    /**
     * Needs a content view registered by init or onFinishInflate; before that mContentId is still
     * -1.
     */
    public void showContent() {
        mCurrentLayout = CONTENT_LAYOUT;
        show(mContentId);
    }



    /**
     * 展示默认错误页面
     */
    public void showError() {
        mCurrentLayout = ERROR_LAYOUT;
        // show() runs first so the error layout exists before setErrorText and setErrorImage look
        // it up. Both always overwrite mErrorText. The showError(text, listener) overload applies
        // its own text afterwards.
        show(mErrorResId);
        // Example: with the network available, the error view shows text_data_null and the
        // loading-failed icon; without it, text_not_net and the network-error icon. This runs on
        // every showError call and replaces text set earlier through setErrorText.
        if (WifiUtils.isNetworkAvailable(mContext)) {
            setErrorText(UIUtils.getString(R.string.text_data_null));
            setErrorImage(R.mipmap.icon_loading_faild);
        }else {
            setErrorText(UIUtils.getString(R.string.text_not_net));
            setErrorImage(R.mipmap.icon_net_error);
        }
    }

    /**
     * 展示错误页面
     */
    public void showError(CharSequence text, OnRetryClickListener listener) {
        // The listener is stored before the default error view is shown. The caller's text then
        // replaces the network-based text, while the image chosen by the network check stays.
        showError(listener);
        mErrorText = text;
        text(mErrorResId, R.id.error_text, text);
    }

    /**
     * 展示错误页面
     */
    public void showError(OnRetryClickListener listener) {
        // The field is read when a retry view is tapped, not captured at inflation, so the newest
        // listener is the one called.
        mOnClickRetryListener = listener;
        showError();
    }

    /**
     * Every cached view, content included, is hidden before the target is revealed, so one cached
     * child is visible afterwards. layout() inflates the target first if it is new.
     */
    private void show(int layoutId) {
        for (View v : mLayouts.values()) {
            v.setVisibility(View.GONE);
        }
        layout(layoutId).setVisibility(View.VISIBLE);
    }

    private void remove(int layoutId) {
        // Ids that were never inflated are ignored.
        if (mLayouts.containsKey(layoutId)) {
            View view = mLayouts.remove(layoutId);
            removeView(view);
        }
    }

    /**
     * These queries compare against the last state code requested, so they follow show calls
     * rather than actual visibility.
     */
    public boolean isLoading() {
        return mCurrentLayout == LOADING_LAYOUT;
    }

    public boolean isError() {
        return mCurrentLayout == ERROR_LAYOUT;
    }

    public boolean isEmpty() {
        return mCurrentLayout == EMPTY_LAYOUT;
    }

    public int getCurrentLayout() {
        return mCurrentLayout;
    }

    // 获取该布局并且如果没被初始化过的情况下添加到布局上
    private View layout(int layoutId) {
        if (mLayouts.containsKey(layoutId)) {
            return mLayouts.get(layoutId);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // Passing this as parent with attachToRoot false gives the view FrameLayout
            // LayoutParams from its XML; addView then attaches it. It starts GONE so that show()
            // decides visibility.
            View view = layoutInflater.inflate(layoutId, this, false);
            view.setVisibility(View.GONE);
            addView(view);
            mLayouts.put(layoutId, view);
            // Stored attributes are applied, and the inflate listeners called, only for the two
            // default ids; a custom layout gets none of this at inflation.
            if (layoutId == DEFAULT_EMPTY_RES_ID) {
                ImageView imageView = view.findViewById(R.id.empty_image);
                if (imageView != null && mEmptyImage != -1) {
                    imageView.setImageResource(mEmptyImage);
                }
                TextView textView = view.findViewById(R.id.empty_text);
                if (textView != null) {
                    textView.setText(mEmptyText);
                    textView.setTextColor(mTextColor);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                }
                if (mOnEmptyInflateListener != null) {
                    mOnEmptyInflateListener.onInflate(view);
                }
            } else if (layoutId == DEFAULT_ERROR_RES_ID) {
                ImageView imageView = view.findViewById(R.id.error_image);
                if (imageView != null && mErrorImage != -1) {
                    imageView.setImageResource(mErrorImage);
                    // Only wired when the image view exists and mErrorImage is not -1. Like the
                    // retry button, a tap with a listener set switches to loading first and then
                    // calls the listener; with none, the error view stays.
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnClickRetryListener != null) {
                                showLoading();
                                mOnClickRetryListener.retryClick(v);
                            }
                        }
                    });
                }
                TextView textView = view.findViewById(R.id.error_text);
                if (textView != null) {
                    textView.setText(mErrorText);
                    textView.setTextColor(mTextColor);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                }
                TextView button = view.findViewById(R.id.retry_button);
                if (button != null) {
                    button.setText(mRetryText);
                    button.setTextColor(mRetryButtonTextColor);
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRetryButtonTextSize);
                    button.setBackgroundResource(mRetryButtonBackgroundResId);
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnClickRetryListener != null) {
                                showLoading();
                                mOnClickRetryListener.retryClick(v);
                            }
                        }
                    });
                }
                // Called once, at first inflation; setOnErrorInflateListener covers a view that
                // already exists.
                if (mOnErrorInflateListener != null) {
                    mOnErrorInflateListener.onInflate(view);
                }
            }
            return view;
        }
    }

    /**
     * Only touches views already inflated. Otherwise the change reaches the screen through the
     * stored field at first inflation, which happens only for the default layouts.
     */
    private void text(int layoutId, int viewId, CharSequence text) {
        if (mLayouts.containsKey(layoutId)) {
            View layout = mLayouts.get(layoutId);
            TextView textView = layout.findViewById(viewId);
            if (textView != null) {
                textView.setText(text);
            }
        }
    }

    /**
     * Like text(), a no-op until the layout has been inflated.
     */
    private void image(int layoutId, int viewId, int resId) {
        if (mLayouts.containsKey(layoutId)) {
            View layout = mLayouts.get(layoutId);
            ImageView imageView = layout.findViewById(viewId);
            if (imageView != null) {
                imageView.setImageResource(resId);
            }
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 15 dp at density 1.5 is 22.5 +
     * 0.5 = 23.0, giving 23.
     */
    public int dp2Px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public LoadingLayout setOnEmptyInflateListener(OnInflateListener listener) {
        mOnEmptyInflateListener = listener;
        // If the empty view already exists the listener runs at once, so it sees the view whether
        // it was set before or after inflation. This uses the current mEmptyResId, so an already
        // inflated custom empty layout is passed here too, although layout() never calls the
        // listener for custom ids.
        if (listener != null) {
            if (mLayouts.containsKey(mEmptyResId)) {
                View view = mLayouts.get(mEmptyResId);
                mOnEmptyInflateListener.onInflate(view);
            }
        }
        return this;
    }

    public LoadingLayout setOnErrorInflateListener(OnInflateListener listener) {
        mOnErrorInflateListener = listener;
        // Same rule as the empty listener, applied to the current error layout.
        if (listener != null) {
            if (mLayouts.containsKey(mErrorResId)) {
                View view = mLayouts.get(mErrorResId);
                mOnErrorInflateListener.onInflate(view);
            }
        }
        return this;
    }

    /**
     * Same field the showError overloads set; a later call replaces it for both the retry button
     * and the error image.
     */
    public LoadingLayout setOnRetryClickListener(OnRetryClickListener listener) {
        mOnClickRetryListener = listener;
        return this;
    }

    public interface OnInflateListener {
        void onInflate(View inflated);
    }

    public interface OnRetryClickListener {
        void retryClick(View v);
    }

}
