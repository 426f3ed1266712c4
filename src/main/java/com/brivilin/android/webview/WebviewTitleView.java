/*
 * Builds a title bar for a web page and lets the page's script configure it. Each setter fills in
 * text or an image, changes visibility and installs a click listener. A click calls back into the
 * page by loading a javascript: URL in the WebView given to setData. That URL runs either a fixed
 * default function such as titleClick() or a caller-supplied name that passes the CALLBACK_NAME
 * check. The left image button differs: with no callback it finishes the Activity given to
 * setData. setData must run before the first click, since every listener reads mWebview or
 * mActivity and the constructor already wires the left button.
 */
package com.brivilin.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

import com.brivilin.android.R;
import com.brivilin.android.utils.GlideUtils;

/**
 * 自定义的作为webview的title使用的view
 * 该view具备5个具备点击反馈回调的按钮，1个可点击的界面标题，1个标题栏背景色设置
 */
public class WebviewTitleView extends RelativeLayout {

    /**
     * Key names for the configurable parts of the bar; they are non-static, so they are read
     * through an instance.
     */
    public final String KEY_TITLE = "title";     //标题栏标题key
    public final String KEY_LEFT_BUTTON = "left_button";     //标题栏左侧第1个按钮key
    public final String KEY_LEFT_TEXT_BUTTON = "left_text_button";     //标题栏左侧文字按钮key
    public final String KEY_RIGHT_TEXT_BUTTON = "right_text_button";     //标题栏右侧文字按钮key
    public final String KEY_RIGHT_FIRST_BUTTON = "right_first_button"; //标题栏右侧第1个按钮key
    public final String KEY_RIGHT_SECOND_BUTTON = "right_second_button"; //标题栏右侧第2个按钮key
    public final String KEY_TITLE_BAR_COLOR = "title_bar_color"; //标题栏背景色
    public final String KEY_HIND_TITLE = "hind_title"; //隐藏标题栏

    /**
     * Accepts only a function reference: one or more identifiers joined by dots. Each identifier
     * starts with a letter, underscore or dollar, followed by letters, digits, underscores or
     * dollars. For example "app.onBack" matches, while "onBack()" or "a;b" fail because
     * parentheses and semicolons are outside the allowed classes, so no arguments or extra
     * statements reach loadUrl.
     */
    private static final Pattern CALLBACK_NAME =
            Pattern.compile("[\\p{L}_$][\\p{L}\\p{N}_$]*(\\.[\\p{L}_$][\\p{L}\\p{N}_$]*)*");


    /**
     * Views looked up once in the constructor; every setter writes to these fields.
     */
    TextView mTvActivityTitle;
    TextView mTvLeft;
    ImageView mIvLeftTitleButton; //标题栏左侧第1个按钮
    ImageView mIvRightFirstButton; //标题栏右侧第1个按钮
    ImageView mIvRightSecondButton; //标题栏右侧第2个按钮
    TextView mTvRight;
    TextView mButtomLine;
    RelativeLayout mRlTitle;
    /**
     * Set only by setData and null until then, while the click listeners dereference them.
     */
    private Activity mActivity;
    private WebView mWebview;

    public WebviewTitleView(Context context) {
        this(context, null, 0);
    }

    public WebviewTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebviewTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout as children of this view, so the
        // returned view is this and the lookups below search the inflated hierarchy.
        View view = LayoutInflater.from(context).inflate(R.layout.view_webview_title, this);
        mTvActivityTitle = (TextView) view.findViewById(R.id.tv_activity_title);
        mTvLeft = (TextView) view.findViewById(R.id.tv_left);
        mIvLeftTitleButton = (ImageView) view.findViewById(R.id.iv_left_title_button);
        mIvRightFirstButton = (ImageView) view.findViewById(R.id.iv_right_first_button);
        mIvRightSecondButton = (ImageView) view.findViewById(R.id.iv_right_second_button);
        mTvRight = (TextView) view.findViewById(R.id.tv_right);
        mButtomLine = (TextView) view.findViewById(R.id.buttom_line);
        // The layout must contain all these ids; a missing one leaves its field null, and the
        // first setter touching it throws.
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rl_title);

        //默认有返回键
        setLeftButton(null, null, true);
    }


    /**
     * Must be called before any button can be clicked, including the left button wired by the
     * constructor, which calls finish() on this Activity when no callback is given.
     */
    public void setData(Activity mActivity, WebView mWebview) {
        this.mActivity = mActivity;
        this.mWebview = mWebview;
    }

    /**
     * 执行H5声明的回调函数（仅接受函数名形式的回调）
     */
    private void invokeCallback(String callBack) {
        // A name that fails the pattern is dropped with no call and no log. A passing name such as
        // "page.back" becomes the URL "javascript:page.back()", run in the current page.
        if (CALLBACK_NAME.matcher(callBack).matches()) {
            mWebview.loadUrl("javascript:" + callBack + "()");
        }
    }


    /**
     * 设置标题栏标题
     *
     * @param title     标题
     * @param callBack  点击回调（null-执行默认的titleClick回调，否则执行H5声明的回调）
     * @param clickable 是否可点击（true-接收单击，false-不可点击）
     */
    public void setTitleText(String title, final String callBack, boolean clickable) {
        // A null or empty title keeps whatever text the bar already shows.
        if (!TextUtils.isEmpty(title)) {
            mTvActivityTitle.setText(title);
        }
        // When clickable is false no listener is set, but a listener from an earlier call stays in
        // place.
        if (clickable) {
            mTvActivityTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty callback falls back to the page's global titleClick().
                    if (TextUtils.isEmpty(callBack)) {
                        mWebview.loadUrl("javascript:titleClick()");
                    } else {
                        invokeCallback(callBack);
                    }
                }
            });
        }
    }

    /**
     * 设置左侧按钮
     *
     * @param imageUrl  图片路径
     * @param callBack  点击回调（null-默认没有实现的回调此处实现该回调的默认效果（执行finish）否则执行H5声明的回调）
     * @param clickable 未使用，按钮始终接收单击
     */
    public void setLeftButton(String imageUrl, final String callBack, boolean clickable) {
        // With no image URL the layout's own icon stays, so the constructor's call keeps the
        // default icon.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.display(imageUrl, mIvLeftTitleButton, false);
        }
        // The listener is installed on every call regardless of clickable, replacing the previous
        // one. With no callback the click closes the Activity instead of calling the page.
        mIvLeftTitleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(callBack)) {
                    mActivity.finish();
                } else {
                    invokeCallback(callBack);
                }
            }
        });
    }


    /**
     * 设置左侧文字按钮
     *
     * @param text      文字
     * @param callBack  点击回调（null-执行默认的leftTextClick回调，否则执行H5声明的回调）
     * @param clickable true-接收单击
     */
    public void setLeftTextButton(String text, final String callBack, boolean clickable) {
        // Non-empty text shows the text button and hides the left image button, so after such a
        // call only the text is visible on the left. Empty text leaves both visibilities
        // unchanged.
        if (!TextUtils.isEmpty(text)) {
            mTvLeft.setText(text);
            mTvLeft.setVisibility(VISIBLE);
            mIvLeftTitleButton.setVisibility(GONE);
        }
        if (clickable) {
            mTvLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(callBack)) {
                        // The default callback is the page's global leftTextClick().
                        mWebview.loadUrl("javascript:leftTextClick()");
                    } else {
                        invokeCallback(callBack);
                    }
                }
            });
        }
    }


    /**
     * 设置右侧第1个按钮
     *
     * @param imageUrl  图片路径
     * @param callBack  点击回调（null-默认没有实现的回调此处实现该回调的默认效果否则执行H5声明的回调）
     * @param clickable true-接收单击
     */
    public void setRightFirstButton(String imageUrl, final String callBack, boolean clickable) {
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.display(imageUrl, mIvRightFirstButton, false);
        }
        // The button is made visible even when imageUrl is empty, in which case it shows whatever
        // drawable the layout gives it.
        mIvRightFirstButton.setVisibility(VISIBLE);
        if (clickable) {
            mIvRightFirstButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(callBack)) {
                        // The default callback is the page's global rightFirstBtnClick().
                        mWebview.loadUrl("javascript:rightFirstBtnClick()");
                    } else {
                        invokeCallback(callBack);
                    }
                }
            });
        }
    }

    /**
     * 设置右侧第2个按钮
     *
     * @param imageUrl  图片路径
     * @param callBack  点击回调（null-默认没有实现的回调此处实现该回调的默认效果否则执行H5声明的回调）
     * @param clickable true-接收单击
     */
    public void setRightSecondButton(String imageUrl, final String callBack, boolean clickable) {
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.display(imageUrl, mIvRightSecondButton, false);
        }
        // Made visible on every call, like the first right button, whether or not an image was
        // given.
        mIvRightSecondButton.setVisibility(VISIBLE);
        if (clickable) {
            mIvRightSecondButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(callBack)) {
                        // The default callback is the page's global rightSecondBtnClick().
                        mWebview.loadUrl("javascript:rightSecondBtnClick()");
                    } else {
                        invokeCallback(callBack);
                    }
                }
            });
        }
    }


    /**
     * 设置右侧文字按钮
     *
     * @param text      文字
     * @param callBack  点击回调（null-默认没有实现的回调此处实现该回调的默认效果否则执行H5声明的回调）
     * @param clickable true-接收单击
     */
    public void setRightTextButton(String text, final String callBack, boolean clickable) {
        // Unlike the image buttons, the right text button becomes visible only when text is
        // non-empty.
        if (!TextUtils.isEmpty(text)) {
            mTvRight.setText(text);
            mTvRight.setVisibility(VISIBLE);
        }
        if (clickable) {
            mTvRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(callBack)) {
                        // The default callback is the page's global rightTextClick().
                        mWebview.loadUrl("javascript:rightTextClick()");
                    } else {
                        invokeCallback(callBack);
                    }
                }
            });
        }
    }

    /**
     * 设置标题栏背景颜色
     *
     * @param color -必须为#xxxxxx等表示的颜色
     */
    public void setTitleBarColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor accepts forms such as "#FF8800" or "#80FF8800" and throws
            // IllegalArgumentException for strings it cannot parse, such as "#F80". A null or
            // empty color leaves the background unchanged.
            mRlTitle.setBackgroundColor(Color.parseColor(color));
        }
    }


}
