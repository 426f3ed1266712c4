/*
 * Fills each cleaning-history row from the record's underscore-separated extend string, which
 * supplies the duration, the area and a formatted date, and switches the row's trailing icon by
 * edit mode. setEditStatus sets the shared mIsEdit flag and redraws every row, so convert shows
 * the delete icon or the arrow to match. dealCount renders the unit text at half the size of the
 * number. addLoadMoreModule gives the adapter load-more paging.
 */
package com.brivilin.android.equipment.sweeperT1.history_clear_record_list;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.widget.MediumTextView;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.util.ArrayList;
import java.util.List;

/*
 * 激光清扫记录
 */
public class LaserClearRecordAdapter extends BaseQuickAdapter<SweeperHistoryBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Device id that the sweeper SDK delete request is sent for.
     */
    private String mThirdDevId;
    /**
     * Read by convert for every row; change it only through setEditStatus so that the visible rows
     * are redrawn.
     */
    private boolean mIsEdit;

    public LaserClearRecordAdapter(Context context, int layoutID, List<SweeperHistoryBean> data, String thirdDevId) {
        super(layoutID, data);
        mThirdDevId = thirdDevId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SweeperHistoryBean item) {
        String etext = item.getExtend();
        // A row is filled only when the extend string has at least seven underscore-separated
        // fields. Otherwise its text views are cleared.
        if (!TextUtils.isEmpty(etext) && etext.split("_").length >=7) {
            // Field 3 is the duration and field 4 the area. Each goes through Integer.parseInt and
            // back to a string, which drops leading zeros, so "0045" becomes "45". A field that is
            // not numeric throws NumberFormatException.
            String[] split = etext.split("_");
            String ms = String.valueOf(Integer.parseInt(split[3]));
            String sqft = String.valueOf(Integer.parseInt(split[4]));
            // The date is field 1 followed by the first four characters of field 2, which are read
            // as hours and minutes. The whole string is parsed as yyyyMMddHHmm and shown as
            // yyyy-MM-dd HH:mm. If field 2 has fewer than four characters, substring throws.
            String recordTime = split[1] + split[2].substring(0, 4);
            recordTime = TimeUtils.getDateToString(TimeUtils.getStringToDate(recordTime, "yyyyMMddHHmm"), "yyyy-MM-dd HH:mm");

            dealCount(helper.getView(R.id.tv_clear_time), R.string.text_format_time, ms);
            dealCount(helper.getView(R.id.tv_clear_area), R.string.text_format_area, sqft);
            helper.setText(R.id.tv_clear_date, recordTime);
        } else {
            helper.setText(R.id.tv_clear_time, "");
            helper.setText(R.id.tv_clear_area, "");
            helper.setText(R.id.tv_clear_date, "");
        }

        // setGone(id, true) hides the view. In edit mode the delete icon shows and the arrow is
        // hidden; otherwise it is the other way round.
        if (mIsEdit) {
            helper.setGone(R.id.iv_right, true);
            helper.setGone(R.id.iv_delete, false);
        } else {
            helper.setGone(R.id.iv_delete, true);
            helper.setGone(R.id.iv_right, false);
        }
    }

    /**
     * Formats count into the unit string, then shrinks everything from count.length() to the end
     * to half size. This assumes the formatted text starts with the count: with count "45" and a
     * result of "45min", the span covers characters 2 to 5. An empty count is shown as "0".
     */
    private void dealCount(MediumTextView textView, int unitResId, String count) {
        if (TextUtils.isEmpty(count))
            count = "0";
        String result = UIUtils.getString(unitResId, count);
        Spannable sp = new SpannableString(result);
        sp.setSpan(new RelativeSizeSpan(0.5f),
                count.length(), result.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    private void deleteHistory(SweeperHistoryBean bean1, int position, String thirdDevId) {
        List<String> ids = new ArrayList<>();
        ids.add(String.valueOf(bean1.getId()));
        ThingHomeSdk.getSweeperInstance().deleteSweeperHistoryData(mThirdDevId, ids, new IThingDelHistoryCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String s, String s1) {

            }
        });
    }

    /**
     * Changing the mode needs a full notifyDataSetChanged, because convert reads the flag only
     * when a row is bound.
     */
    public void setEditStatus(boolean isEdit) {
        mIsEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * The module is bound to this adapter; the adapter argument is not used.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(LaserClearRecordAdapter.this);
    }
}
