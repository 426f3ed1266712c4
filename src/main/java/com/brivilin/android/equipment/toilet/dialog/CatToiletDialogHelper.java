/*
 * Builds and shows DialogX dialogs for the toilet settings screens: a start/end time picker, a
 * single-column wheel picker, a one-cat/many-cats chooser, a generic two-button prompt, a
 * one-button notice and a self-closing tip. Each dialog wires its views inside an
 * OnBindView.onBind, colours its buttons and reports the choice through a listener or
 * CommonCallback. The two wheel dialogs keep the current selection in static fields, which onBind
 * seeds, wheel listeners update and the confirm button reads. Because those fields are shared,
 * only one pending selection of each kind is held at a time. The commonDialog overloads return the
 * built dialog without calling show(), so the caller must show it.
 */
package com.brivilin.android.equipment.toilet.dialog;

import ando.widget.wheelview.WheelView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.R;
import com.brivilin.android.base.bean.ChooseTimeBean;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.DoubleUtils;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.databinding.DialogSelectCatNumBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.ArrayWheelAdapter_;
import com.brivilin.android.equipment.sweeperT1.interf.T1ChooseDonotTimePlanListener;

import java.util.ArrayList;

public class CatToiletDialogHelper {
    /**
     * Holds the time picker's current start and end values as strings. They are static and shared
     * by every call to disturbTimeDialog.
     */
    private static String hourStart = "0";
    private static String minuteStart = "0";
    private static String hourEnd = "0";
    private static String minuteEnd = "0";

    /**
     * The four arguments must parse as integers within the wheel ranges (hours 0–23, minutes 0–59)
     * because they are used directly as wheel indexes. A wheel the user never moves reports the
     * caller's string unchanged, so "7" stays "7". A wheel the user moves reports the zero-padded
     * label, so it becomes "07". Cancel dismisses without calling the listener.
     */
    public static void disturbTimeDialog(Context context, String s_hour, String s_minute, String e_hour, String e_minute, T1ChooseDonotTimePlanListener fun) {
        CustomDialog.build()
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_choose_time_start_end_new) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {

                        // Seeding happens on bind rather than at build time, so each bind starts
                        // from the caller's values and overwrites any earlier dialog's selection.
                        hourStart = s_hour;
                        minuteStart = s_minute;
                        hourEnd = e_hour;
                        minuteEnd = e_minute;

                        // Builds the labels "00" to "23", so a row's index equals its hour. For
                        // example, "09" parses to 9, which selects the row "09".
                        ArrayList<String> mHours = new ArrayList<>();
                        for (int i = 0; i < 24; i++) {
                            if (i < 10)
                                mHours.add("0" + i);
                            else
                                mHours.add(i + "");
                        }
                        final WheelView hourStartWheelView = v.findViewById(R.id.hourStart);
                        hourStartWheelView.setAdapter(new ArrayWheelAdapter_<>(mHours));
                        hourStartWheelView.setItemsVisibleCount(3);
                        hourStartWheelView.setOuterTextScale(false);
                        // Integer.parseInt throws NumberFormatException on a non-numeric argument,
                        // and an out-of-range value selects a row that does not exist.
                        hourStartWheelView.setCurrentItem(Integer.parseInt(hourStart));
                        hourStartWheelView.setCyclic(false);
                        // Stores the padded label, not the index, so the bean below always carries
                        // two-digit text for any wheel that was moved.
                        hourStartWheelView.setOnItemSelectedListener(index -> hourStart = mHours.get(index) + "");
                        final WheelView hourEndWheelView = v.findViewById(R.id.hourEnd);
                        hourEndWheelView.setAdapter(new ArrayWheelAdapter_<>(mHours));
                        hourEndWheelView.setItemsVisibleCount(3);
                        hourEndWheelView.setOuterTextScale(false);
                        hourEndWheelView.setCurrentItem(Integer.parseInt(hourEnd));
                        hourEndWheelView.setCyclic(false);
                        hourEndWheelView.setOnItemSelectedListener(index -> hourEnd = mHours.get(index) + "");

                        // Builds the labels "00" to "59", with the same index-equals-value rule as
                        // the hours.
                        ArrayList<String> mMinutes = new ArrayList<>();
                        for (int i = 0; i <= 59; i++) {
                            if (i < 10)
                                mMinutes.add("0" + i);
                            else
                                mMinutes.add(i + "");
                        }
                        final WheelView minuteStartWheelView = v.findViewById(R.id.minuteStart);
                        minuteStartWheelView.setAdapter(new ArrayWheelAdapter_<>(mMinutes));
                        minuteStartWheelView.setItemsVisibleCount(3);
                        minuteStartWheelView.setOuterTextScale(false);
                        minuteStartWheelView.setCurrentItem(Integer.parseInt(minuteStart));
                        minuteStartWheelView.setCyclic(false);
                        minuteStartWheelView.setOnItemSelectedListener(index -> minuteStart = mMinutes.get(index) + "");

                        final WheelView minuteEndWheelView = v.findViewById(R.id.minuteEnd);
                        minuteEndWheelView.setAdapter(new ArrayWheelAdapter_<>(mMinutes));
                        minuteEndWheelView.setItemsVisibleCount(3);
                        minuteEndWheelView.setOuterTextScale(false);
                        minuteEndWheelView.setCurrentItem(Integer.parseInt(minuteEnd));
                        minuteEndWheelView.setCyclic(false);
                        minuteEndWheelView.setOnItemSelectedListener(index -> minuteEnd = mMinutes.get(index) + "");

                        TextView ensure = v.findViewById(R.id.ensure);
                        // mutate() gives this view its own drawable state, so recolouring it does
                        // not tint other views that share the same background resource. The cast
                        // requires the layout's button background to be a shape drawable.
                        GradientDrawable ensureDe = (GradientDrawable) ensure.getBackground().mutate();
                        ensureDe.setColor(context.getColor(R.color.color_FF6EC744));
                        ensure.setOnClickListener(v1 -> {
                            // Ignores rapid repeat taps so the listener is not called twice for
                            // one choice.
                            if (DoubleUtils.isFastDoubleClick())
                                return;
                            // Reads the static fields at tap time, so the bean reflects the last
                            // wheel movement of each column.
                            ChooseTimeBean data = new ChooseTimeBean();

                            data.setHourStart(hourStart);
                            data.setMinuteStart(minuteStart);
                            data.setHourEnd(hourEnd);
                            data.setMinuteEnd(minuteEnd);
                            // The listener runs before dismissal, while the dialog is still on
                            // screen.
                            fun.onChoosed(data);
                            dialog.dismiss();
                        });
                        TextView cancel = v.findViewById(R.id.cancel);
                        GradientDrawable cancelDe = (GradientDrawable) cancel.getBackground().mutate();
                        cancelDe.setColor(context.getColor(R.color.color_1A000000));
                        cancel.setOnClickListener(v1 -> dialog.dismiss());
                    }
                })
                .show();
    }

    // Current wheel selection; reset when the dialog is dismissed
    private static String selectStr = "";
    /**
     * A value of -1 means no selection is held. The confirm handler skips the callback in that
     * case, and onDismiss restores it.
     */
    private static int selectIndex = -1;

    /**
     * Shows dataList on one wheel with an optional title; an empty title hides the title view.
     * conifrmBtnColor is a colour resource id, and -1 selects the default green. On confirm, the
     * callback receives the chosen label and its index. An empty list, or a defaultIndex at or
     * past the list size, makes dataList.get throw during bind.
     */
    public static void delayTimeDialog(Context context, String title, int defaultIndex, int conifrmBtnColor, ArrayList<String> dataList, CommonCallback fun) {
        CustomDialog.build()
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_select_wheelview) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {

                        TextView titleTv = v.findViewById(R.id.tv_title);
                        if (TextUtil.isEmpty(title)) {
                            titleTv.setVisibility(View.GONE);
                        } else {
                            titleTv.setText(title);
                            titleTv.setVisibility(View.VISIBLE);
                        }

                        final WheelView hourStartWheelView = v.findViewById(R.id.hourStart);
                        hourStartWheelView.setAdapter(new ArrayWheelAdapter_<>(dataList));
                        hourStartWheelView.setItemsVisibleCount(3);
                        hourStartWheelView.setOuterTextScale(false);

                        // Negative defaults are clamped. For example, a defaultIndex of -1 becomes
                        // 0, so the first item is both shown and pre-selected, and confirming
                        // without scrolling reports dataList.get(0) with index 0.
                        selectIndex = Math.max(defaultIndex, 0);
                        selectStr = dataList.get(selectIndex);
                        hourStartWheelView.setCurrentItem(selectIndex);
                        hourStartWheelView.setCyclic(false);
                        hourStartWheelView.setOnItemSelectedListener(index -> {
                            selectStr = dataList.get(index);
                            selectIndex = index;
                        });

                        TextView ensure = v.findViewById(R.id.ensure);
                        GradientDrawable ensureDe = (GradientDrawable) ensure.getBackground().mutate();
                        if (conifrmBtnColor == -1) {
                            ensureDe.setColor(context.getColor(R.color.color_FF6EC744));
                        } else {
                            ensureDe.setColor(context.getColor(conifrmBtnColor));
                        }
                        ensure.setOnClickListener(v1 -> {
                            if (DoubleUtils.isFastDoubleClick())
                                return;

                            // The callback fires only when a selection is held. The selection is
                            // set to at least 0 during bind and is reset to -1 only by onDismiss.
                            if (selectIndex != -1) {
                                fun.onSuccessJson(selectStr, selectIndex);
                            }

                            dialog.dismiss();
                        });
                        TextView cancel = v.findViewById(R.id.cancel);
                        GradientDrawable cancelDe = (GradientDrawable) cancel.getBackground().mutate();
                        cancelDe.setColor(context.getColor(R.color.color_1A000000));
                        // Dismisses first, which resets the static selection through onDismiss,
                        // and then reports the cancel.
                        cancel.setOnClickListener(v1 -> {
                            dialog.dismiss();
                            fun.onCancel();
                        });
                    }
                })
                .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onDismiss(CustomDialog dialog) {
                        super.onDismiss(dialog);

                        // Clears the shared selection so that a later dialog, or a stray confirm,
                        // cannot report a value left over from this one.
                        selectStr = "";
                        selectIndex = -1;
                    }
                })
                .show();
    }

    /**
     * singleCat sets the initial choice. Tapping either row flips the ObservableBoolean that the
     * binding receives. Confirm reports the selected state of the single-cat row view rather than
     * reading oneCat directly.
     */
    public static void catNumDialog(Context context, boolean singleCat, CommonCallback fun) {
        CustomDialog.build()
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_select_cat_num) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {

                        DialogSelectCatNumBinding binding = DataBindingUtil.bind(v);
                        // If the view cannot be bound, the dialog closes at once and neither
                        // onSuccess nor onCancel is called.
                        if (binding == null) {
                            dialog.dismiss();
                            return;
                        } else {
                            ObservableBoolean oneCat = new ObservableBoolean(singleCat);
                            binding.setSelectCat(oneCat);
                            binding.llOneCat.setOnClickListener(v1 -> oneCat.set(true));
                            binding.llCats.setOnClickListener(v1 -> oneCat.set(false));

                            TextView ensure = v.findViewById(R.id.ensure);
                            GradientDrawable ensureDe = (GradientDrawable) ensure.getBackground().mutate();
                            ensureDe.setColor(context.getColor(R.color.color_FF6EC744));
                            ensure.setOnClickListener(v1 -> {
                                if (DoubleUtils.isFastDoubleClick())
                                    return;

                                boolean oneCatSelect = binding.llOneCat.isSelected();
                                fun.onSuccess(oneCatSelect);

                                dialog.dismiss();
                            });
                            TextView cancel = v.findViewById(R.id.cancel);
                            GradientDrawable cancelDe = (GradientDrawable) cancel.getBackground().mutate();
                            cancelDe.setColor(context.getColor(R.color.color_1A000000));
                            cancel.setOnClickListener(v1 -> {
                                dialog.dismiss();
                                fun.onCancel();
                            });
                        }
                    }
                })
                .show();
    }

    /**
     * Fills the generic prompt with the protection-mode title, a confirm button on the right and a
     * go-check button on the left. A textSize of 0 and a gravity of -1 keep the layout's own text
     * size and gravity. The dialog is returned unshown.
     */
    public static CustomDialog protectionModeDialog(Context context, int contentRes, CommonCallback callback) {
        return commonDialog(context, context.getString(contentRes), context.getString(R.string.toilet_protection_mode),
                context.getString(R.string.text_confirm), context.getString(R.string.go_check),
                context.getColor(R.color.black), context.getColor(R.color.color_6EC744), 0, -1, callback);
    }

    /**
     * Resolves resource ids into strings and colour values and then delegates. Both colour
     * arguments must therefore be colour resource ids, unlike the String overload, which takes
     * colour values.
     */
    public static CustomDialog commonDialog(Context context, int contentRes, int titleRes, int rightBtnRes, int leftBtnRes,
                                            int rightBtnWordColor, int leftBtnWordColor, int textSize, int gravity, CommonCallback callback) {
        return commonDialog(context, context.getString(contentRes), context.getString(titleRes),
                context.getString(rightBtnRes), context.getString(leftBtnRes),
                context.getColor(rightBtnWordColor), context.getColor(leftBtnWordColor), textSize, gravity, callback);
    }

    /**
     * Empty strings, colour 0, textSize 0 and gravity -1 each leave the layout's default in place.
     * Neither button dismisses the dialog. Each button passes the dialog to the callback, which
     * must close it. With a null callback, both buttons do nothing.
     */
    public static CustomDialog commonDialog(Context context, String content, String title,
                                            String rightBtnWord, String leftBtnWord,
                                            int rightBtnWordColor, int leftBtnWordColor, int textSize, int gravity,
                                            CommonCallback fun) {
        // No setAlign call is made here, so this dialog uses the library's default alignment
        // instead of the bottom sheet position used by the pickers.
        return CustomDialog.build()
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.view_commondoublebtn_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView titleTv = v.findViewById(R.id.title);
                        TextView tv = v.findViewById(R.id.content);
                        TextView tvLeft = v.findViewById(R.id.tv_left);
                        TextView tvRight = v.findViewById(R.id.tv_right);
                        View llLeft = v.findViewById(R.id.ll_left);
                        View llRight = v.findViewById(R.id.ll_right);

                        if (TextUtil.isEmpty(title)) {
                            titleTv.setVisibility(View.GONE);
                        } else {
                            titleTv.setText(title);
                            titleTv.setVisibility(View.VISIBLE);
                        }

                        // textSize is passed to setTextSize, which treats it as scaled pixels. For
                        // example, 16 gives 16sp.
                        if(textSize != 0) {
                            tv.setTextSize(textSize);
                        }
                        tv.setText(content);
                        if(gravity != -1) {
                            tv.setGravity(gravity);
                        }

                        if (!TextUtil.isEmpty(rightBtnWord))
                            tvRight.setText(rightBtnWord);
                        if (!TextUtil.isEmpty(leftBtnWord))
                            tvLeft.setText(leftBtnWord);
                        if (rightBtnWordColor != 0)
                            tvRight.setTextColor(rightBtnWordColor);
                        if (leftBtnWordColor != 0)
                            tvLeft.setTextColor(leftBtnWordColor);
                        // The left button maps to onCancel(dialog) and the right button to
                        // onNext(dialog). Both use the same fast-tap guard.
                        llLeft.setOnClickListener(v1 -> {
                            if (DoubleUtils.isFastDoubleClick())
                                return;
                            if (fun != null)
                                fun.onCancel(dialog);
                        });
                        llRight.setOnClickListener(v1 -> {
                            if (DoubleUtils.isFastDoubleClick())
                                return;
                            if (fun != null)
                                fun.onNext(dialog);
                        });
                    }
                });
    }

    /**
     * Shows the content with a single button that only dismisses the dialog. Nothing is reported
     * back to the caller.
     */
    public static void timeConflictDialog(Context context, String content) {
        CustomDialog.build()
                .setMaskColor(context.getColor(R.color.text_transparent_66))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.view_time_conflict_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tv = v.findViewById(R.id.content);
                        View llRight = v.findViewById(R.id.tv_right);

                        ViewUtils.setText(tv, content);
                        llRight.setOnClickListener(v1 -> dialog.dismiss());
                    }
                })
                .show();
    }

    /**
     * Uses no message and a duration of 1000.
     */
    public static void autoCloseLoadingDialog() {
        autoCloseLoadingDialog(null, 1000L);
    }

    /**
     * Shows a warning-type tip that closes itself after the given duration. Its body is replaced
     * by the loading layout, and the empty onBind leaves that layout exactly as inflated.
     */
    public static void autoCloseLoadingDialog(String message, long duration) {
        TipDialog.show(message, WaitDialog.TYPE.WARNING, duration)
                .setCustomView(new OnBindView<WaitDialog>(R.layout.pro_page_loading_dialog) {
                    @Override
                    public void onBind(WaitDialog dialog, View v) {
                    }
                });
    }
}
