/*
 * Shows a dialog, 80% of the screen wide, that lists selectable multiples of ten and posts the
 * chosen amount for a device through SurplusFoodSetApi. show() resets the static selection state
 * for the requested type. One of the two builders then inflates the items and may preselect one
 * from foodControlNum. Item taps rewrite footIndex and footValue. The confirm button checks
 * footIndex against 1..maxFoot before an update method sends footValue. Because the selection
 * lives in static fields, every open dialog shares it, and whatever the last show() or tap left
 * behind is what gets sent.
 */
package com.brivilin.android.equipment.hurlfood.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.tool.Cache;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.http.api.SurplusFoodSetApi;
import com.brivilin.android.http.model.HttpData;

public class SurplusControlDialog {
    public static final int TYPE_SURPLUS_CONTROL = 1;
    /**
     * Any type value other than TYPE_SURPLUS_CONTROL takes the manual path in show() and on
     * confirm, so TYPE_MANUAL itself is never compared against.
     */
    public static final int TYPE_MANUAL = 2;
    /**
     * Highest item tag; both types set it to 15 in show(), so lists end at 150, and the confirm
     * check rejects any footIndex above it.
     */
    static int maxFoot;
    /**
     * Toast text for an out-of-range footIndex on confirm, chosen per type in show().
     */
    private static String wrongTip = "";
    /**
     * Amount actually posted: ten times the tag after a tap or a preselection, otherwise the
     * default 10 from show().
     */
    private static int footValue = 10;
    /**
     * The tag of the last tapped item. Until a tap, it keeps the default set in show() for the
     * current type, or the preselected item's tag in surplus mode.
     */
    private static int footIndex = 4;
    /**
     * Current setting passed to show(), read by the builders for preselection. The surplus builder
     * compares its tens (55/10 = 5 selects tag 5, shown as 50); the manual builder compares it to
     * the tag directly (5 selects 50).
     */
    private static int foodControlNum = 0;

    /**
     * Convenience overload with an empty title, so the layout's own title text is kept.
     */
    public static void show(Activity activity, int foodControlNum, String deviceId, int type, CommonCallback callback) {
        show(activity,foodControlNum,deviceId,"",type,callback);
    }

    //初始化弹窗界面
    public static void show(Activity activity, int foodControlNum, String deviceId,String title, int type, CommonCallback callback) {
        // Builds a fresh dialog on each call. type picks the list (tags 2..15 for surplus, 1..15
        // otherwise), the default footIndex and the error text. The confirm handler posts whatever
        // selection is current when it is tapped.
        final Dialog surplusDialog = new Dialog(activity, R.style.CustomBottomSheetDialogTheme);
        View sonItemView = View.inflate(activity, R.layout.dialog_onesurebtn, null);
        surplusDialog.addContentView(sonItemView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = surplusDialog.getWindow();
        WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
        // Only the width is set, e.g. a 1080 px wide screen gives 864.
        dialogParams.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.8f);
        dialogWindow.setAttributes(dialogParams);
        // Only a non-empty title replaces the layout's title text.
        if(title!=null && !TextUtil.isEmpty( title )){
            ((TextView)surplusDialog.findViewById(R.id.title)).setText(title);
        }

        TextView mfootValue = surplusDialog.findViewById(R.id.footValue);
        LinearLayout footValueListLayout = surplusDialog.findViewById(R.id.footValueList);
        // Must be stored before a builder runs, since both builders read the static field to
        // preselect.
        SurplusControlDialog.foodControlNum = foodControlNum;
        if (type == TYPE_SURPLUS_CONTROL) {
            maxFoot = 15;
            wrongTip = AppApplication.getInstance().getString(R.string.surplus_food_wrong);
            footValue = 10;
            // Surplus mode starts at 0, which fails the confirm check. Confirm is refused with
            // wrongTip unless foodControlNum/10 lies in 2..15 or the user taps an item.
            footIndex = 0;
            surplusControlAddView(activity, mfootValue, footValueListLayout);
        } else {
            maxFoot = 15;
            wrongTip = AppApplication.getInstance().getString(R.string.amount_food_wrong);
            footValue = 10;
            // Manual mode starts at 1, so confirm passes at once and posts the default 10 or a
            // preselected amount even without a tap.
            footIndex = 1;
            manulControlAddView(activity, mfootValue, footValueListLayout);
        }

        // Neither back nor an outside touch closes the dialog; only the close button or a finished
        // request dismisses it.
        surplusDialog.setCanceledOnTouchOutside(false);
        surplusDialog.setCancelable(false);
        surplusDialog.show();
        surplusDialog.findViewById(R.id.nextPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Range check is on the tag, not the amount: tag 15 (150) passes, 0 fails.
                if (footIndex < 1 || footIndex > maxFoot) {
                    ToastShow.showShort(wrongTip);
                    return;
                }
                // Both branches post footValue through the same API and differ only in their
                // failure handling.
                if (type == TYPE_SURPLUS_CONTROL) {
                    updateSuplusControl(deviceId, surplusDialog, callback);
                } else {
                    updateManulControl(deviceId, surplusDialog, callback);
                }
            }
        });
        surplusDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                surplusDialog.dismiss();
            }
        });
    }

    /**
     * Adds items tagged 2..15 and labelled 20..150, so the child at index k has tag k+2; this
     * offset is why the tap handler looks up getChildAt(footIndex - 2).
     */
    public static void surplusControlAddView(Context context, TextView mfootValue, LinearLayout footValueListLayout) {
        for (int i = 2; i <= maxFoot; i++) {
            View itemView = View.inflate(context, R.layout.item_text, null);
            itemView.setTag(i);
            int foodLength = i * 10;
            String str = foodLength + "";
            TextView name = itemView.findViewById(R.id.name);
            TextView name1 = itemView.findViewById(R.id.name1);
            name.setText(str);
            name1.setText(str);
            // Integer division drops the units digit, so 57 preselects tag 5 (50), while values
            // below 20 or above 159 preselect nothing.
            if (i == foodControlNum / 10) {
                name.setTextColor(Color.parseColor("#ffffffff"));
                name.setBackgroundResource(R.drawable.circular_green);
                name.setVisibility(View.GONE);
                name1.setVisibility(View.VISIBLE);
                name1.setTextColor(Color.parseColor("#ffffffff"));
                name1.setBackgroundResource(R.drawable.circular_green);

                footValue = foodLength;
                footIndex = i;
                mfootValue.setText(AppApplication.getInstance().getString(R.string.about) + foodLength);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag set when the item was built drives the selection, and footValue is
                    // derived from it, e.g. tag 7 gives 70.
                    footIndex = (int) view.getTag();
                    footValue = footIndex * 10;
                    // Every item is first restyled as unselected and then only the tapped child is
                    // selected, so exactly one item looks selected.
                    for (int i = 0; i < footValueListLayout.getChildCount(); i++) {
                        TextView textView = footValueListLayout.getChildAt(i).findViewById(R.id.name);
                        TextView name1 = footValueListLayout.getChildAt(i).findViewById(R.id.name1);
                        setUnSelectStyle(name1, textView);
                    }
                    TextView textView = footValueListLayout.getChildAt(footIndex - 2).findViewById(R.id.name);
                    TextView name1 = footValueListLayout.getChildAt(footIndex - 2).findViewById(R.id.name1);
                    setSelectStyle(name1, textView);
                    mfootValue.setText(AppApplication.getInstance().getString(R.string.about) + footValue);
                }
            });
            footValueListLayout.addView(itemView);
        }
    }

    /**
     * Adds items tagged 1..15 and labelled 10..150, so the child index is tag-1. Preselection here
     * changes only footValue and the label.
     */
    public static void manulControlAddView(Context context, TextView mfootValue, LinearLayout footValueListLayout) {

        for (int i = 1; i <= maxFoot; i++) {
            View itemView = View.inflate(context, R.layout.item_text, null);
            itemView.setTag(i);
            int foodLength = i * 10;
            String str = foodLength + "";
            TextView name = itemView.findViewById(R.id.name);
            TextView name1 = itemView.findViewById(R.id.name1);
            name.setText(str);
            name1.setText(str);
            // foodControlNum is compared to the tag itself: 3 preselects 30, while 30 matches
            // nothing.
            if (i == foodControlNum) {
                name.setTextColor(Color.parseColor("#ffffffff"));
                name.setBackgroundResource(R.drawable.circular_green);
                name.setVisibility(View.GONE);
                name1.setVisibility(View.VISIBLE);
                name1.setTextColor(Color.parseColor("#ffffffff"));
                name1.setBackgroundResource(R.drawable.circular_green);

                footValue = foodLength;
                mfootValue.setText(AppApplication.getInstance().getString(R.string.about) + foodLength);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    footIndex = (int) view.getTag();
                    footValue = footIndex * 10;
                    for (int i = 0; i < footValueListLayout.getChildCount(); i++) {
                        TextView textView = footValueListLayout.getChildAt(i).findViewById(R.id.name);
                        TextView name1 = footValueListLayout.getChildAt(i).findViewById(R.id.name1);
                        setUnSelectStyle(name1, textView);
                    }

                    // Offset 1 because tags in this list start at 1.
                    TextView textView = footValueListLayout.getChildAt(footIndex - 1).findViewById(R.id.name);
                    TextView name1 = footValueListLayout.getChildAt(footIndex - 1).findViewById(R.id.name1);
                    setSelectStyle(name1, textView);
                    mfootValue.setText(AppApplication.getInstance().getString(R.string.about) + footValue);
                }
            });
            footValueListLayout.addView(itemView);
        }
    }

    /**
     * Each item carries two labels with the same text. Selecting hides the plain one and shows the
     * twin in white on green, so only the look changes.
     */
    public static void setSelectStyle(TextView name1, TextView textView) {
        textView.setTextColor(Color.parseColor("#ffffffff"));
        textView.setBackgroundResource(R.drawable.circular_green);
        textView.setVisibility(View.GONE);
        name1.setVisibility(View.VISIBLE);
        name1.setTextColor(Color.parseColor("#ffffffff"));
        name1.setBackgroundResource(R.drawable.circular_green);
    }

    /**
     * Reverses setSelectStyle: the plain label becomes visible in black on grey and the twin is
     * hidden.
     */
    public static void setUnSelectStyle(TextView name1, TextView textView) {
        textView.setTextColor(AppApplication.getInstance().getColor(R.color.black));
        textView.setBackgroundResource(R.drawable.radius_28_gray_ffedeff2);
        textView.setVisibility(View.VISIBLE);
        name1.setBackgroundResource(R.drawable.radius_28_gray_ffedeff2);
        name1.setTextColor(AppApplication.getInstance().getColor(R.color.black));
        name1.setVisibility(View.GONE);
    }

    /**
     * Posts footValue for the device, tied to the lifecycle of Cache.getActivity(), which must be
     * a LifecycleOwner or the cast throws.
     */
    public static void updateSuplusControl(String mDeviceId, Dialog surplusDialog, CommonCallback callback) {
        EasyHttp.post((LifecycleOwner) Cache.getActivity())
                .api(new SurplusFoodSetApi().setArguments(mDeviceId, footValue))
                .request(new OnHttpListener<HttpData<SurplusFoodSetApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<SurplusFoodSetApi.Bean> result) {
                        // 请求成功
                        surplusDialog.dismiss();
                        // Success and failure both dismiss and call onNext, so the caller
                        // continues either way.
                        callback.onNext();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure additionally shows a fixed tip string and logs the exception
                        // message.
                        surplusDialog.dismiss();
                        callback.onNext();
                        ToastShow.showShort(AppApplication.getInstance().getString(R.string.text_surplus_less_plan_tips));
                        LogUtil.e(e.getMessage());
                    }
                });
    }

    /**
     * Same request as updateSuplusControl, but on failure it toasts the exception's own message
     * instead of a fixed string, and calls onNext before dismissing.
     */
    public static void updateManulControl(String mDeviceId, Dialog surplusDialog, CommonCallback callback) {
        EasyHttp.post((LifecycleOwner) Cache.getActivity())
                .api(new SurplusFoodSetApi().setArguments(mDeviceId, footValue))
                .request(new OnHttpListener<HttpData<SurplusFoodSetApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<SurplusFoodSetApi.Bean> result) {
                        // 请求成功
                        surplusDialog.dismiss();
                        callback.onNext();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // As on the surplus path, failure dismisses, reloads and shows a toast.
                        callback.onNext();
                        surplusDialog.dismiss();
                        ToastShow.showShort(e.getMessage());
                        LogUtil.e(e.getMessage());
                    }
                });
    }
}
