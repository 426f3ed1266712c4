/*
 * Supplies static data binding adapters that map layout attributes onto views. They set selection
 * state and numeric or colored text, load images with Glide, enable and dim controls from a toilet
 * work status, play a one-shot work GIF, show rows by version comparison and enlarge touch areas.
 * Data binding picks an overload by which attributes a layout sets. Adapters with requireAll =
 * false also run when only some attributes are bound, and the missing ones arrive as false, 0 or
 * null. In every branch, the status adapters pair a disabled view with alpha 0.3 and an enabled
 * one with 1.0.
 */
package com.brivilin.android.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brivilin.android.R;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Utils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.toilet.constans.ToiletStatus;

public final class ViewAdapter {


    @BindingAdapter(value = {"isSelected"})
    public static void myViewSelect(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    @BindingAdapter(value = {"numText", "textColor", "changeIndex", "changeLen"})
    public static void diffText(TextView textView, int num, String text, int color, int changeIndex) {
        // The number is placed in front of the text, so 5 and "min" give "5min", before the styled
        // text is built.
        String tNum = num + text;
        ViewUtils.setText(textView, TextUtil.setDifferentFontText(tNum, text, color, changeIndex), "");
    }

    @BindingAdapter(value = {"showImage"})
    public static void showImageOrGone(ImageView imageView, String url) {
        // An empty url hides the view instead of loading anything.
        if (TextUtil.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView).load(url).into(imageView);
        }

    }

    @BindingAdapter(value = {"loadDrawable"})
    public static void loadDrawable(ImageView view, Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
    }


    /**
     * Checks run in this order: forced dim, status equal to unableListen, status equal to
     * ableListen, and finally work status or 33. Because requireAll is false, an unset
     * unableListen arrives as 0, so with that attribute unset a currentStatus of 0 is dimmed
     * before ableListen is checked.
     */
    @BindingAdapter(value = {"showAlphaView", "showAlphaViewEnable", "unableListen", "ableListen"},
            requireAll = false)
    public static void toiletWorkStatus(View view, boolean showAlphaView, int currentStatus, int unableListen, int ableListen) {

        if (showAlphaView) {
            view.setEnabled(false);
            view.setAlpha(0.3f);
            return;
        }

        if (currentStatus == unableListen) {
            view.setEnabled(false);
            view.setAlpha(0.3f);
            return;
        }

        if (currentStatus == ableListen) {
            view.setEnabled(true);
            view.setAlpha(1.0f);
            return;
        }

        if (ToiletStatus.inWorkStatus(currentStatus)
                || currentStatus == 33
        ) {
            view.setEnabled(false);
            view.setAlpha(0.3f);

        } else {
            view.setEnabled(true);
            view.setAlpha(1.0f);
        }


    }


    /**
     * A forced dim wins first; otherwise the view is dimmed while the status counts as working and
     * enabled otherwise.
     */
    @BindingAdapter(value = {"showAlphaView", "currentStatus"})
    public static void toiletWorkStatus(View view, boolean showAlphaView, int currentStatus) {

        // 是否强制启用禁用
        if (showAlphaView) {
            view.setEnabled(false);
            view.setAlpha(0.3f);
            return;
        }

        if (!ToiletStatus.inWorkStatus(currentStatus)) {
            view.setEnabled(true);
            view.setAlpha(1.0f);
        } else {
            view.setEnabled(false);
            view.setAlpha(0.3f);

        }


    }


    /**
     * When skip is set or the status is not a working one, defaultDrawable is shown, passed as
     * both arguments to display. Otherwise gifStatus and layoutStatus are resource names that are
     * turned into drawable ids.
     */
    @BindingAdapter(value = {"skip", "currentStatus", "gifStatus", "layoutStatus", "defaultDrawable"}, requireAll = false)
    public static void loadCatWorkGif(ImageView imageView, boolean skip, int currentStatus, String gifStatus, String layoutStatus,  Drawable defaultDrawable) {
        if (skip || !ToiletStatus.inWorkStatus(currentStatus)) {

            //静态图
            ImageLoaderUtil.display(imageView, defaultDrawable ,defaultDrawable );
            return;
        }

        int drawableId = ResourceUtils.getDrawableId(imageView.getContext(), gifStatus);

        int layoutId = ResourceUtils.getDrawableId(imageView.getContext(), layoutStatus);

        // 播放一次gif，结束后切换到第二张图
        ImageLoaderUtil.displayGifForRequestListener(imageView, drawableId, new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide's normal handling.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource != null) {
                    // A single loop makes onAnimationEnd fire, and that swaps in the layoutStatus
                    // image.
                    resource.setLoopCount(1);
                    resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            super.onAnimationEnd(drawable);
                            // The image change is posted to the view's queue. The callback then
                            // removes itself, so it cannot fire again for this resource.
                            imageView.post(() -> ImageLoaderUtil.display(imageView, layoutId));
                            resource.unregisterAnimationCallback(this);
                        }
                    });
                }
                // Returning false lets Glide still put the GIF on the target.
                return false;
            }
        });
    }


    /**
     * 状态文字中括号起的部分标红
     *
     * @param textView
     */
    @BindingAdapter(value = {"catWorkStatus"})
    public static void toiletWorkStatus(TextView textView, String status) {

        if (TextUtil.isEmpty(status)) {
            ViewUtils.setText(textView, "");
            return;
        }


        // The red span runs from the first "(" to the end of the string: "Cleaning (error)" is
        // colored from index 9 to 16, and any later "(" falls inside the same span.
        if (status.contains("(")) {
            int start_ = status.indexOf("(");
            SpannableString spannableString = new SpannableString(status);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(textView.getContext().getColor(R.color.color_FF381F));
            spannableString.setSpan(colorSpan, start_, status.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ViewUtils.setText(textView, spannableString, "");
        } else {
            ViewUtils.setText(textView, status);
        }


    }

    @BindingAdapter(value = {"numText"})
    public static void numText(TextView textView, int num) {
        ViewUtils.setText(textView, num + "");
    }

    @BindingAdapter(value = {"regular"})
    public static void textStyleText(TextView textView, boolean regular) {

        // setTextAppearance with a single int needs API 23 or later; true maps to BoldText and
        // false to NormalText.
        textView.setTextAppearance(regular ? R.style.BoldText : R.style.NormalText);
    }


    @BindingAdapter(value = {"a", "b", "showCheck"}, requireAll = false)
    public static void toiletShowDeodorization(LinearLayout linearLayout, String a, String b, boolean showCheck) {
        // The row shows when compareVersion(a, "3.0.118") returns 0 or more. With showCheck set,
        // the same result for b is also enough, so a negative result for a alone does not hide the
        // row.
        int a_ = PggStringUtil.compareVersion(a, "3.0.118");
        if (showCheck) {
            int b_ = PggStringUtil.compareVersion(b, "3.0.118");
            ViewUtils.setVisibility(linearLayout, a_ >= 0 || b_ >= 0);
        } else {
            ViewUtils.setVisibility(linearLayout, a_ >= 0);
        }
    }

    @BindingAdapter(value = {"c", "d"}, requireAll = false)
    public static void toiletShowDeodorization(LinearLayout linearLayout, String c, String d) {
        // Only a strictly positive result shows the row; a result of 0 hides it.
        int a_ = PggStringUtil.compareVersion(c, d);
        ViewUtils.setVisibility(linearLayout, a_ > 0);
    }


    @BindingAdapter(value = {"expand"})
    public static void setTouchDelegate(View v, int expand) {

        // A view whose parent is not a ViewGroup gets no delegate.
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v.getParent();
            // Posted so the hit rectangle is read after layout. With expand 10, each side moves
            // out by dp2px(10), so the area grows by twice that in both width and height. A parent
            // holds one TouchDelegate, so calling this for a sibling replaces the earlier one.
            viewGroup.post(() -> {
                Rect rect = new Rect();
                v.getHitRect(rect);
                int expangPx = Utils.dp2px(expand);
                rect.top -= expangPx;
                rect.left -= expangPx;
                rect.right += expangPx;
                rect.bottom += expangPx;
                viewGroup.setTouchDelegate(new TouchDelegate(rect, v));
            });
        }


    }


}
