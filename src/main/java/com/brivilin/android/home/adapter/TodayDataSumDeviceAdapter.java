/*
 * Binds a list of per-device daily summary rows. Each row shows a device name and a value, and the
 * int type fixed at construction picks the value's unit, its visibility and the row's accent
 * colors. onCreateViewHolder returns the same holder kind for every row. onBindView reads the bean
 * at the position, builds the name, formats the value, then styles the row by online state. Time
 * types pass the value through getTimeStr, which picks the hour and minute units.
 */
package com.brivilin.android.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.TodayDataSumDeviceBean;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.utils.HawkUtil;

public class TodayDataSumDeviceAdapter extends AppAdapter<TodayDataSumDeviceBean> {

    /**
     * Fixed for the adapter's lifetime. Values 1 to 7 each pick a value format and, for online
     * rows, a background and a name color. Any other value sets no value text, and on online rows
     * it sets no background or name color, so the recycled view keeps what it last showed.
     */
    private final int type;

    public TodayDataSumDeviceAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new TodayDataSumDeviceViewHolder();
    }

    private final class TodayDataSumDeviceViewHolder extends AppAdapter<TodayDataSumDeviceBean>.ViewHolder {

        private final LinearLayout item;
        private final TextView itemName;
        private final TextView itemValue;
        private final ImageView itemOnline;
        /**
         * Text colors of the value view as inflated. Online rows put them back because an offline
         * bind on the same recycled holder overwrites them with a fixed color.
         */
        private final ColorStateList valueColors;

        public TodayDataSumDeviceViewHolder() {
            super(R.layout.item_data_sum_device);
            item = findViewById(R.id.item);
            itemName = findViewById(R.id.item_name);
            itemValue = findViewById(R.id.item_value);
            itemOnline = findViewById(R.id.item_online);
            valueColors = itemValue.getTextColors();
        }

        @Override
        public void onBindView(int position) {
            TodayDataSumDeviceBean data = getData().get(position);
            int rowType = data.getType();
            String name = data.getPetName();
            // Only rows of type 402 or 2 that have a non-empty pet name get the formatted name.
            // All others show the bean's plain name.
            if ((rowType == Integer.parseInt("402") || rowType == Integer.parseInt("2")) && !TextUtil.isEmpty(name)) {
                // The length limit is 7 characters when the language setting is zh-CN and 14
                // otherwise. For example, with any other language a 16-character name becomes its
                // first 14 characters plus an ellipsis, while a 14-character name stays whole.
                if (!"zh-CN".equals(HawkUtil.getLangSet())) {
                    if(name.length() > 14) {
                        name = name.substring(0, 14) + "…";
                    }
                } else {
                    if(name.length() > 7) {
                        name = name.substring(0, 7) + "…";
                    }
                }
                // Type 402 uses the s_recognizer format string and type 2 the s_trachker one, each
                // taking the shortened name as its argument.
                if (rowType == Integer.parseInt("402")) {
                    ViewUtils.setText(itemName, String.format(getContext().getString(R.string.s_recognizer),name));
                } else {
                    ViewUtils.setText(itemName, String.format(getContext().getString(R.string.s_trachker),name));
                }
            } else {
                ViewUtils.setText(itemName, data.getName());
            }
            if (type == 1) {
                // Here the row's own type decides, not the adapter type. Only rows of type 1 show
                // a value, suffixed with ml; all other rows hide the value view.
                if(data.getType() == 1) {
                    itemValue.setVisibility(View.VISIBLE);
                    SpannableString spannableString = TextUtil.setDifferentFontText(data.getValue() + "ml", "ml", 16, 14);
                    itemValue.setText(spannableString);
                } else {
                    itemValue.setVisibility(View.GONE);
                }
            } else if (type == 2) {
                // Gram value with the g unit passed separately, using the same 16 and 14 sizes as
                // the ml case.
                SpannableString spannableString = TextUtil.setDifferentFontText(data.getValue() + "g", "g", 16, 14);
                itemValue.setText(spannableString);
            } else if (type == 3 || type == 4) {
                // Types 3 and 4 treat the value as a count of minutes and format it through
                // getTimeStr.
                itemValue.setText(getTimeStr(String.valueOf(data.getValue())));
            } else if (type == 5) {
                // Types 5, 6 and 7 all append the same eat_time string to the value.
                itemValue.setText(data.getValue()+getContext().getString(R.string.eat_time));
            } else if (type == 6) {
                itemValue.setText(data.getValue()+getContext().getString(R.string.eat_time));
            } else if (type == 7) {
                itemValue.setText(data.getValue()+getContext().getString(R.string.eat_time));
            }

            // Offline rows get a gray background, a visible offline icon, half opacity, and both
            // texts in color_31323C, whatever the adapter type.
            if (!data.isOnLine()) {
                ViewUtils.setBackgroundResource(item, R.drawable.circular_gray_radius_100);
                itemOnline.setVisibility(View.VISIBLE);
                item.setAlpha(0.5f);
                ViewUtils.setTextColor(itemName, getContext().getColor(R.color.color_31323C));
                ViewUtils.setTextColor(itemValue,getContext().getColor(R.color.color_31323C));
            } else {
                // Online rows undo every offline change: the icon is hidden, opacity is full and
                // the original value colors return. Then the per-type background and name color
                // are applied; types 3 and 7 share color_F1960C for the name.
                itemOnline.setVisibility(View.GONE);
                item.setAlpha(1f);
                itemValue.setTextColor(valueColors);
                if (type == 1) {
                    ViewUtils.setBackgroundResource(item, R.drawable.circular_e7efff);
                    ViewUtils.setTextColor(itemName, getContext().getColor(R.color.color_5888E5));
                } else if (type == 2) {
                    ViewUtils.setBackgroundResource(item, R.drawable.circular_e0f5f7);
                    ViewUtils.setTextColor(itemName, getContext().getColor(R.color.color_19B2B2));
                } else if (type == 3) {
                    ViewUtils.setBackgroundResource(item, R.drawable.circular_fff6e8);
                    ViewUtils.setTextColor(itemName, getContext().getColor(R.color.color_F1960C));
                } else if (type == 4) {
                    ViewUtils.setBackgroundResource(item, R.drawable.circular_efedfe);
                    ViewUtils.setTextColor(itemName, getContext().getColor(R.color.color_8B7FD6));
                } else if (type == 5) {
                    ViewUtils.setBackgroundResource(item, R.drawable.circular_ecf9e7);
                    ViewUtils.setTextColor(itemName, getContext().getColor(R.color.color_55BB25));
                }else if (type == 6) {
                    ViewUtils.setBackgroundResource(item, R.drawable.circular_feeeee);
                    ViewUtils.setTextColor(itemName, getContext().getColor(R.color.color_FF7D75));
                }else if (type == 7) {
                    ViewUtils.setBackgroundResource(item, R.drawable.circular_fff6d7);
                    ViewUtils.setTextColor(itemName, getContext().getColor(R.color.color_F1960C));
                }
            }
        }
    }

    /**
     * 获取时间
     *
     * @param minutes 分钟
     */
    private SpannableString getTimeStr(String minutes) {
        // The text is parsed as an int for the hour test and as a float for Tools.covertTime. A
        // value that is not a whole number, such as 12.5, makes Integer.parseInt throw
        // NumberFormatException.
        int minute = Integer.parseInt(minutes);
        String s = Tools.covertTime(Float.parseFloat(minutes));
        SpannableString time;
        // From 60 minutes up, both the hour and minute unit strings are passed for styling. For
        // example, 90 passes both units, while 45 passes only the minute unit.
        if (minute >= 60) {
            time = TextUtil.setDifferentFontText(s, getContext().getString(R.string.unit_h), getContext().getString(R.string.unit_min),16,14);
        } else {
            time = TextUtil.setDifferentFontText(s, getContext().getString(R.string.unit_min),16,14);
        }
        return time;
    }
}
