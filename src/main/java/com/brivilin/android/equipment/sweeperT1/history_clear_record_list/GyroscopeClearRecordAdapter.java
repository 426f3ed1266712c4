/*
 * Binds rows of a cleaning-history list. convert chooses a layout by the length of the record's
 * value string, fills duration, area and date, and shows the arrow only for the 11- and 23-char
 * layouts, which carry a record id; edit mode then overrides the icons. dealData handles the
 * date-prefixed layouts, and dealCount formats a number with its unit text shrunk. setEditStatus
 * switches edit mode and rebinds all rows, and deleteHistory sends a delete request using the
 * device id given at construction.
 */
package com.brivilin.android.equipment.sweeperT1.history_clear_record_list;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.bean.HistoryClearListBean;
import com.brivilin.android.equipment.sweepConfig.dialog.NewConfimDialog;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweepConfig.widget.MediumTextView;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.util.HashMap;
import java.util.List;

public class GyroscopeClearRecordAdapter extends BaseQuickAdapter<HistoryClearListBean.DatasEntity, BaseViewHolder> implements LoadMoreModule {
    private NewConfimDialog mNewConfimDialog;
    /**
     * Read on every bind to choose between arrow and delete icons.
     */
    private boolean mIsEdit;
    private String mThirdDevId;

    public GyroscopeClearRecordAdapter(Context context, int layoutId, List<HistoryClearListBean.DatasEntity> data, String thirdDeviceId) {
        super(layoutId, data);
        this.mThirdDevId = thirdDeviceId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryClearListBean.DatasEntity datasEntity) {

        String originValue = datasEntity.getValue();
        //扫地机历史记录数据处理
        if (originValue.length() == 3) {//时长(3位，分钟)
            dealCount(baseViewHolder.getView(R.id.tv_clear_time), R.string.text_format_time, String.valueOf(Integer.parseInt(originValue)));
            baseViewHolder.setText(R.id.tv_clear_area, UIUtils.getString(R.string.text_clear_record_null));
            // With no stored start, the start time is creation time minus the duration: "045"
            // moves it back 45 × 60 × 1000 = 2,700,000 ms.
            baseViewHolder.setText(R.id.tv_clear_date, TimeUtils.getDateToString(datasEntity.getGmtCreate() - Integer.parseInt(originValue) * 60 * 1000, "yyyy-MM-dd HH:mm"));
            baseViewHolder.setGone(R.id.iv_right, true);
        } else if (originValue.length() == 6) {//时长(3位) + 面积(3位)
            dealCount(baseViewHolder.getView(R.id.tv_clear_time), R.string.text_format_time, String.valueOf(Integer.parseInt(originValue.substring(0, 3))));
            dealCount(baseViewHolder.getView(R.id.tv_clear_area), R.string.text_format_area, String.valueOf(Integer.parseInt(originValue.substring(3, 6))));
            // Replaced by the next line, which shows creation time minus the duration instead.
            baseViewHolder.setText(R.id.tv_clear_date, TimeUtils.getDateToString(datasEntity.getGmtCreate(), "yyyy-MM-dd H:m"));
            baseViewHolder.setText(R.id.tv_clear_date, TimeUtils.getDateToString(datasEntity.getGmtCreate() - Integer.parseInt(originValue.substring(0, 3)) * 60 * 1000, "yyyy-MM-dd HH:mm"));
            baseViewHolder.setGone(R.id.iv_right, true);
        } else if (originValue.length() == 11) {//时长(3位) + 面积(3位) + 记录ID(5位)

            dealCount(baseViewHolder.getView(R.id.tv_clear_time), R.string.text_format_time, String.valueOf(Integer.parseInt(originValue.substring(0, 3))));
            dealCount(baseViewHolder.getView(R.id.tv_clear_area), R.string.text_format_area, String.valueOf(Integer.parseInt(originValue.substring(3, 6))));
            baseViewHolder.setText(R.id.tv_clear_date, TimeUtils.getDateToString(datasEntity.getGmtCreate() - Integer.parseInt(originValue.substring(0, 3)) * 60 * 1000, "yyyy-MM-dd HH:mm"));
            // The arrow shows only for layouts ending in a record id, the 11- and 23-char ones.
            baseViewHolder.setGone(R.id.iv_right, false);

        } else if (originValue.length() == 15) {//日期(yyyyMMddHHmm) + 时长(3位)
            dealData(baseViewHolder, originValue);
            baseViewHolder.setGone(R.id.iv_right, true);
        } else if (originValue.length() == 18) {//日期(yyyyMMddHHmm) + 时长(3位) + 面积(3位)

            dealData(baseViewHolder, originValue);
            baseViewHolder.setGone(R.id.iv_right, true);
        } else if (originValue.length() == 23) {//日期(yyyyMMddHHmm) + 时长(3位) + 面积(3位) + 记录ID(5位)

            dealData(baseViewHolder, originValue);
            baseViewHolder.setGone(R.id.iv_right, false);
        } else {
            //{}或者其他的
            baseViewHolder.setText(R.id.tv_clear_time, UIUtils.getString(R.string.text_clear_record_null));
            baseViewHolder.setText(R.id.tv_clear_area, UIUtils.getString(R.string.text_clear_record_null));
            baseViewHolder.setText(R.id.tv_clear_date, TimeUtils.getDateToString(datasEntity.getGmtCreate(), "yyyy-MM-dd HH:mm"));
            baseViewHolder.setGone(R.id.iv_right, true);
        }

        //设置进入编辑状态
        if (mIsEdit) {
            // Edit mode hides the arrow for every layout and shows the delete icon instead.
            baseViewHolder.setGone(R.id.iv_right, true);
            baseViewHolder.setGone(R.id.iv_delete, false);
        } else {
            baseViewHolder.setGone(R.id.iv_delete, true);
        }


    }

    /**
     * 删除历史记录
     */
    public void deleteHistory(HistoryClearListBean.DatasEntity datasEntity, int position, IThingDataCallback<String> cb) {
        // The record id is sent as "uuid" and success or error goes to the caller's callback; this
        // method does not change the adapter's data.
        String uuid = datasEntity.getRecordId();
        HashMap<String, Object> map = new HashMap<>();
        map.put("devId", mThirdDevId);
        map.put("uuid", uuid);
        ThingHomeSdk.getRequestInstance().requestWithApiName("tuya.m.sweeper.cleaning.history.delete", "1.0", map, String.class, cb);
    }

    private void dealData(BaseViewHolder baseViewHolder, String originValue) {
        // Characters 0–11 in yyyyMMddHHmm order are reshaped to "yyyy-MM-dd HH:mm"; duration
        // follows at 12–15.
        String date = originValue.substring(0, 4)
                + "-" + originValue.substring(4, 6)
                + "-" + originValue.substring(6, 8)
                + " " + originValue.substring(8, 10)
                + ":" + originValue.substring(10, 12);
        String clearTime = originValue.substring(12, 15);
        // Only the 18- and 23-char layouts carry an area at 15–18; the 15-char layout shows the
        // empty-record text.
        if (originValue.length() > 15) {
            String clearArea = originValue.substring(15, 18);
            dealCount(baseViewHolder.getView(R.id.tv_clear_area), R.string.text_format_area, String.valueOf(Integer.parseInt(clearArea)));
        } else {
            baseViewHolder.setText(R.id.tv_clear_area, UIUtils.getString(R.string.text_clear_record_null));

        }
        dealCount(baseViewHolder.getView(R.id.tv_clear_time), R.string.text_format_time, String.valueOf(Integer.parseInt(clearTime)));
        baseViewHolder.setText(R.id.tv_clear_date, date);
    }

    public void setEditStatus(boolean editStatus) {
        mIsEdit = editStatus;
        // Rebinds every row so each one picks up the new icon visibility.
        notifyDataSetChanged();
    }

    /**
     * Formats the count into the string resource and shrinks everything after the first
     * count.length() characters to half size. This relies on the formatted text starting with the
     * count: "45" in "45 min" leaves " min" at 0.5 size. An empty count is shown as "0".
     */
    private void dealCount(MediumTextView textView, int type, String count) {
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        String stringRes = UIUtils.getString(type, count);
        Spannable spannableOne = new SpannableString(stringRes);
        RelativeSizeSpan sizeSpanOne = new RelativeSizeSpan(0.5f);
        //获取数字index边界值
        int index = count.length();

        spannableOne.setSpan(sizeSpanOne, index, stringRes.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableOne);
    }

}
