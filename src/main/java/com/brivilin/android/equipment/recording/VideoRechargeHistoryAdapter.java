/*
 * Renders recharge-history records in a list. When there is no data it shows exactly one
 * placeholder row in place of records. getItemViewType and getItemCount both check for empty data,
 * so the single placeholder position maps to EMPTY_VIEW, and onCreateViewHolder builds the
 * matching holder. For transfer packages, each row binds with labels and a remaining-time value
 * computed from the expiry epoch. Other records show recharge labels and the price.
 */
package com.brivilin.android.equipment.recording;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.databinding.ItemRechargeHistoryBinding;
import com.brivilin.android.equipment.recording.bean.RechargeHistoryBean;
import com.brivilin.android.utils.CollectionUtils;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;

public class VideoRechargeHistoryAdapter extends AppAdapter<RechargeHistoryBean> {

    public VideoRechargeHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: with no data, the one reported item is the empty view.
        if (CollectionUtils.isEmpty(getData())) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reports 1 when empty so the placeholder row is drawn.
        return CollectionUtils.isEmpty(getData()) ? 1 : getCount();
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return new EmptyViewHolder(R.layout.item_work_log_no_history, getContext().getString(R.string.text_recharge_record_empty));
        }
        return new ViewHolder();
    }

    /**
     * Fills the empty layout's notice text with the message passed in at creation.
     */
    private final class EmptyViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final String emptyText;

        public EmptyViewHolder(int id, String emptyText) {
            super(id);
            this.emptyText = emptyText;
        }

        @Override
        public void onBindView(int position) {
            TextView emptyNotice = (TextView) findViewById(R.id.tv_empty_notice);
            emptyNotice.setText(emptyText);
        }
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public ViewHolder() {
            super(R.layout.item_recharge_history);
        }

        @Override
        public void onBindView(int position) {
            // bind returns null when itemView is not a data-binding layout. The row is then hidden
            // rather than left half-filled.
            ItemRechargeHistoryBinding bindingItem = DataBindingUtil.bind(itemView);
            if (bindingItem == null) {
                itemView.setVisibility(View.GONE);
                return;
            }

            RechargeHistoryBean rechargeHistoryBean = getItem(position);
            // remaining time until expiry, as whole months and days (a partial day counts as one)
            int month = 0, day = 0;
            // Before API 26 the java.time calculation is skipped, so month and day stay 0 and a
            // transfer package shows as expired.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                long epochSecond = System.currentTimeMillis() / 1000;
                // expiretime must hold a decimal number of epoch seconds, or parseLong throws.
                long expiretime = Long.parseLong(rechargeHistoryBean.expiretime);
                LocalDateTime todayTime = LocalDateTime.ofEpochSecond(epochSecond, 0, ZoneOffset.UTC);
                LocalDateTime expireTime = LocalDateTime.ofEpochSecond(expiretime, 0, ZoneOffset.UTC);
                // Both instants are read in UTC. Whole months and leftover days come from the
                // calendar dates, and years are folded into months.
                Period period = Period.between(todayTime.toLocalDate(), expireTime.toLocalDate());
                month = period.getYears() * 12 + period.getMonths();
                day = period.getDays();
                Duration duration = Duration.between(todayTime, expireTime);
                long seconds = duration.getSeconds();
                // A past expiry gives negative seconds, so no day is added and the negative period
                // later shows as expired.
                if (seconds > 0) {
                    // This is the hours left over after removing whole days. For example, 90,000
                    // seconds gives 90000 % 86400 = 3600, which is hour 1, so one day is added.
                    long hour = (seconds % (60 * 60 * 24)) / (60 * 60);
                    long minute = (seconds % (60 * 60)) / 60;
                    if (hour > 0 || minute > 0) {
                        day += 1;
                    }
                }
            }

            bindingItem.tvMealName.setText(rechargeHistoryBean.goods_remark);
            // Type 2 rows show transfer labels and remaining time in the price field. Any other
            // type shows recharge labels and the currency symbol with the price.
            if (rechargeHistoryBean.package_type == 2) {
                bindingItem.tvRechargeTime.setText(getContext().getString(R.string.transform_time)
                        + ": " + rechargeHistoryBean.payment_time_str);
                bindingItem.tvRechargeAccount.setText(getContext().getString(R.string.transform_account)
                        + ": " + rechargeHistoryBean.buyer_name);
                // Zero or negative remaining time shows the expired text. A month count of zero
                // shows days only, and anything else shows months and days.
                if (month <= 0 && day <= 0) {
                    bindingItem.tvOrderPrice.setText(getContext().getString(R.string.package_already_expire_text));
                } else if (month == 0) {
                    bindingItem.tvOrderPrice.setText(day + getContext().getString(R.string.day_text));
                } else {
                    bindingItem.tvOrderPrice.setText(month + getContext().getString(R.string.month) + day
                            + getContext().getString(R.string.day_text));
                }
            } else {
                bindingItem.tvRechargeTime.setText(getContext().getString(R.string.recharge_time)
                        + ": " + rechargeHistoryBean.payment_time_str);
                bindingItem.tvRechargeAccount.setText(getContext().getString(R.string.recharge_account)
                        + ": " + rechargeHistoryBean.buyer_name);
                bindingItem.tvOrderPrice.setText(rechargeHistoryBean.currency_symbol + rechargeHistoryBean.goodsprice);
            }

            // The expiry date text is shown for every record type.
            bindingItem.tvEndTime.setText(getContext().getString(R.string.maturity_time)
                    + ": " + rechargeHistoryBean.expire_time_str);
        }
    }
}
