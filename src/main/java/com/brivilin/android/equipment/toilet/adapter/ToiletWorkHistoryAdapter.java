/*
 * Feeds a RecyclerView-style list of toilet work history, where one list of plain Objects mixes
 * ToiletWorkLog rows and VideoRecordBean thumbnails. getItemViewType picks a row kind from each
 * item's class, onCreateViewHolder turns that kind into one of three holders, and each holder
 * binds its own layout. Log rows are styled by dp_id, success and the numeric dp_value, and some
 * rows get a tappable "how to solve" link that opens a dialog. setFromType decides which empty
 * placeholder layout is used, and setCustomChildClick supplies the callback for video taps.
 */
package com.brivilin.android.equipment.toilet.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.utils.ConvertUtils;
import com.brivilin.android.base.utils.DateTimeUtil;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.databinding.ItemToiletWorkHistoryBinding;
import com.brivilin.android.databinding.ItemToiletWorkHistoryVideoBinding;
import com.brivilin.android.equipment.recording.bean.VideoRecordBean;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.toilet.bean.ToiletWorkLog;
import com.brivilin.android.equipment.toilet.dialog.ToiletDialogUtils;
import com.brivilin.android.utils.CollectionUtils;
import com.scwang.wave.Util;

import java.util.Arrays;

/**
 * Items are typed as Object because the list interleaves two bean types; any item that is not a
 * VideoRecordBean gets view type 1 and is only filled in if it is a ToiletWorkLog.
 */
public class ToiletWorkHistoryAdapter extends AppAdapter<Object> {
    public static final int FROM_TYPE_DEVICE_HOME_PAGE = 0;//设备首页
    public static final int FROM_TYPE_WORK_LOG_PAGE = 1;//工作日志页
    /**
     * Read when holders are created and bound, so it should be set before the list is shown; it
     * defaults to the device home page variant.
     */
    private int fromType = FROM_TYPE_DEVICE_HOME_PAGE;
    /**
     * Only the two-argument constructor sets this; it is handed to every dialog opened from a "how
     * to solve" link.
     */
    private Fragment fragment;
    /**
     * Holds whichever dialog a link tap built most recently; each tap replaces it.
     */
    CustomDialog customDialog;
    /**
     * Set through setCustomChildClick and invoked without a null check when a video thumbnail is
     * tapped.
     */
    OnChildClickListener onChildClickListener;

    public ToiletWorkHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list maps every position to EMPTY_VIEW, matching the single placeholder row
        // that getItemCount reports.
        if (CollectionUtils.isEmpty(getData())) {
            return EMPTY_VIEW;
        }
        // Type 2 is the video holder and type 1 the log holder; these numbers must match the
        // branches in onCreateViewHolder.
        if (getData().get(position) instanceof VideoRecordBean) {
            return 2;
        } else {
            return 1;
        }
    }

    public ToiletWorkHistoryAdapter(Context context, Fragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // Reports 1 for an empty list so the placeholder row is drawn instead of nothing.
        return CollectionUtils.isEmpty(getData()) ? 1 : getCount();
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            // The home page gets its own no-data layout; the work log page and any other value use
            // the generic one.
            if (fromType == FROM_TYPE_DEVICE_HOME_PAGE) {
                return new EmptyViewHolder(R.layout.item_nodata_toilet_today_history);
            }
            return new EmptyViewHolder(R.layout.item_work_log_no_history);
        } else if (viewType == 1) {
            return new ViewHolder();
        } else {
            // Every type other than EMPTY_VIEW and 1, in practice 2, builds a video holder.
            return new WorkVideoViewHolder();
        }

    }

    /**
     * 设置页面来源，
     */
    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * 宠物上WC：显示宠物头像
     *
     * @param binding
     */
    private void petWCLogic(ItemToiletWorkHistoryBinding binding, ToiletWorkLog data) {
        // Each styling helper rewrites size, background, image and title colour of ivPet because
        // rows are recycled; this one shows a 24dp avatar with the pet icon as fallback and clears
        // any background left by the dot styles.
        binding.tvTitle.setTextColor(getContext().getColor(R.color.color_9EA2A8));

        ViewGroup.LayoutParams layoutParams = binding.ivPet.getLayoutParams();
        layoutParams.height = Util.dp2px(24);
        layoutParams.width = Util.dp2px(24);
        binding.ivPet.setLayoutParams(layoutParams);
        ImageLoaderUtil.display(binding.ivPet, data.avatar, R.mipmap.icon_pet_toilet);
        binding.ivPet.setBackground(null);
        binding.tvTime.setVisibility(View.VISIBLE);

    }


    /**
     * 红色空心
     *
     * @param binding
     */
    private void redHollow(ItemToiletWorkHistoryBinding binding, ToiletWorkLog data) {
        // Hollow markers use an 8dp indicator drawn as a background shape, and they also write
        // data.context into the title.
        ViewGroup.LayoutParams layoutParams = binding.ivPet.getLayoutParams();
        layoutParams.height = Util.dp2px(8);
        layoutParams.width = Util.dp2px(8);
        binding.ivPet.setLayoutParams(layoutParams);

        String context = data.context;
        binding.tvTitle.setTextColor(getContext().getColor(R.color.color_FF6643));
        binding.ivPet.setBackgroundResource(R.drawable.shape_rectangle_filter_yellow);
        // Clears any avatar left on a recycled row so only the background shape shows.
        binding.ivPet.setImageDrawable(null);
        binding.tvTitle.setText(context);
        binding.tvTime.setVisibility(View.VISIBLE);
    }

    /**
     * 绿色空心
     *
     * @param binding
     */
    private void greenHollow(ItemToiletWorkHistoryBinding binding, ToiletWorkLog data) {
        ViewGroup.LayoutParams layoutParams = binding.ivPet.getLayoutParams();
        layoutParams.height = Util.dp2px(8);
        layoutParams.width = Util.dp2px(8);
        binding.ivPet.setLayoutParams(layoutParams);
        String context = data.context;
        binding.tvTitle.setTextColor(getContext().getColor(R.color.color_9EA2A8));
        binding.ivPet.setBackgroundResource(R.drawable.shape_rectangle_filter_green);
        binding.ivPet.setImageDrawable(null);
        binding.tvTitle.setText(context);
        binding.tvTime.setVisibility(View.VISIBLE);
    }

    /**
     * 红叉
     *
     * @param binding
     */
    private void redFork(ItemToiletWorkHistoryBinding binding) {
        // The 18dp cancel icon is applied as the background rather than the image, so the image is
        // cleared to keep an old avatar from covering it.
        binding.tvTime.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.ivPet.getLayoutParams();
        layoutParams.height = Util.dp2px(18);
        layoutParams.width = Util.dp2px(18);
        binding.ivPet.setLayoutParams(layoutParams);
        binding.tvTitle.setTextColor(getContext().getColor(R.color.color_FF6643));
        binding.ivPet.setBackgroundResource(R.mipmap.icon_toilet_cancel_task);
        binding.ivPet.setImageDrawable(null);
    }

    /**
     * 红色实心
     *
     * @param binding
     */
    private void redSolid(ItemToiletWorkHistoryBinding binding) {
        // Same 18dp layout as redFork but with a red dot; greenSolid differs only in its drawable
        // and the grey title colour.
        binding.tvTime.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.ivPet.getLayoutParams();
        layoutParams.height = Util.dp2px(18);
        layoutParams.width = Util.dp2px(18);
        binding.ivPet.setLayoutParams(layoutParams);
        binding.tvTitle.setTextColor(getContext().getColor(R.color.color_FF6643));
        binding.ivPet.setBackgroundResource(R.drawable.red_dot);
        binding.ivPet.setImageDrawable(null);
    }

    /**
     * 绿色实心
     *
     * @param binding
     */
    private void greenSolid(ItemToiletWorkHistoryBinding binding) {
        binding.tvTime.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = binding.ivPet.getLayoutParams();
        layoutParams.height = Util.dp2px(18);
        layoutParams.width = Util.dp2px(18);
        binding.ivPet.setLayoutParams(layoutParams);
        binding.tvTitle.setTextColor(getContext().getColor(R.color.color_9EA2A8));
        binding.ivPet.setBackgroundResource(R.drawable.chartreuse_dot);
        binding.ivPet.setImageDrawable(null);
    }

    /**
     * 工作历史视频
     */
    public final class WorkVideoViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public WorkVideoViewHolder() {
            super(R.layout.item_toilet_work_history_video);
        }

        @Override
        public void onBindView(int position) {
            // When bind yields null the row is hidden rather than left showing stale content.
            ItemToiletWorkHistoryVideoBinding binding = DataBindingUtil.bind(itemView);
            if (binding == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            // The callback receives the adapter position; setCustomChildClick must have been
            // called before any thumbnail is tapped.
            binding.videImg.setOnClickListener(v -> onChildClickListener.onChildClick(position));
            Object item = getItem(position);
            if (item instanceof VideoRecordBean) {
                VideoRecordBean data = (VideoRecordBean) item;
                // beginTimeUTC is converted to local time and shown as hours and minutes only.
                binding.tvTime.setText(TimeUtils.convertUTCToLocalTime(data.beginTimeUTC, "HH:mm"));
                ImageLoaderUtil.display(getContext(), binding.ivVideoSnap, data.snapshotUrl, R.mipmap.video_record_default);

            }
        }
    }

    private final class EmptyViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public EmptyViewHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void onBindView(int position) {
            // Only placeholders outside the home page get their notice text set; the home page
            // layout is shown as inflated.
            if (fromType != FROM_TYPE_DEVICE_HOME_PAGE) {
                TextView tv_empty_notice = findViewById(R.id.tv_empty_notice);
                tv_empty_notice.setText(getContext().getString(R.string.no_work_records));
            }
        }
    }

    /**
     * 工作历史记录
     */
    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        public ViewHolder() {
            super(R.layout.item_toilet_work_history);
        }

        @Override
        public void onBindView(int position) {
            ItemToiletWorkHistoryBinding binding = DataBindingUtil.bind(itemView);
            if (binding == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            Object item = getItem(position);
            if (item instanceof ToiletWorkLog) {
                // Cancels any pending Glide load into the recycled ivPet, so an avatar requested
                // for an earlier ShitRecord row cannot land on this one.
                Glide.with(binding.ivPet.getContext()).clear(binding.ivPet);
                ToiletWorkLog data = (ToiletWorkLog) item;
                String dpId = data.dp_id;
                // dp_time is in seconds; multiplying by 1000 gives the milliseconds the formatter
                // expects, e.g. 90 becomes 90000.
                binding.tvTime.setText(DateTimeUtil.timeStampToDateTime(DateTimeUtil.getTimeFormat("HH:mm"), Long.valueOf(data.dp_time * 1000L)));
                // Plain text by default; the link branch below may replace it with a spanned
                // version.
                binding.tvTitle.setText(data.context);
                // ShitRecord shows the avatar and StopTask the red cross; ClearRecord and every
                // other dp_id choose green or red by success and then by dp_value.
                if ("ShitRecord".equals(dpId)) {
                    // 宠物上WC
                    petWCLogic(binding, data);
                } else if ("StopTask".equals(dpId)) {
                    redFork(binding);
                } else if ("ClearRecord".equals(dpId)) {
                    // 成功：清理完成
                    if (data.success) {
                        // A successful ClearRecord with dp_value 100 to 103 gets a solid green
                        // dot; any other value, e.g. 5, gets the hollow green shape.
                        if (ConvertUtils.stringToInt(data.dp_value) == 103 || ConvertUtils.stringToInt(data.dp_value) == 102 || ConvertUtils.stringToInt(data.dp_value) == 101 || ConvertUtils.stringToInt(data.dp_value) == 100) {
                            greenSolid(binding);
                        } else {
                            greenHollow(binding, data);
                        }
                    } else {
                        // A failed ClearRecord whose dp_value is 11, 14, 15, 31, 54 or 57 gets the
                        // hollow red shape; any other value, e.g. 12, gets the solid red dot.
                        if (ConvertUtils.stringToInt(data.dp_value) == 11 || ConvertUtils.stringToInt(data.dp_value) == 14 || ConvertUtils.stringToInt(data.dp_value) == 15 || ConvertUtils.stringToInt(data.dp_value) == 31 || ConvertUtils.stringToInt(data.dp_value) == 54 || ConvertUtils.stringToInt(data.dp_value) == 57) {
                            redHollow(binding, data);
                        } else {
                            redSolid(binding);
                        }
                    }
                } else {
                    // 其他
                    if (data.success) {
                        greenSolid(binding);
                    } else {
                        // For the remaining dp_ids, only failure code 21 switches to the hollow
                        // red shape.
                        if (ConvertUtils.stringToInt(data.dp_value) == 21) {
                            redHollow(binding, data);
                        } else {
                            redSolid(binding);
                        }
                    }
                }
                String solveStr = data.context;
                // Because && binds tighter than ||, the link appears for three pairs:
                // SuccessFailureStatus with 32, 31, 15, 14 or 35; ClearRecord with 13, 33, 53, 18,
                // 36 or 59; AddSandRecord with 7 or 5. E.g. ClearRecord with 33 qualifies,
                // ClearRecord with 31 does not.
                if ("SuccessFailureStatus".equals(dpId) && Arrays.asList(new Integer[]{32, 31, 15, 14, 35}).contains(ConvertUtils.stringToInt(data.dp_value)) || "ClearRecord".equals(dpId) && Arrays.asList(new Integer[]{13, 33, 53, 18, 36, 59}).contains(ConvertUtils.stringToInt(data.dp_value)) || "AddSandRecord".equals(dpId) && Arrays.asList(new Integer[]{7, 5}).contains(ConvertUtils.stringToInt(data.dp_value))) {
                    // 在文字后拼接高亮可点击的“如何解决”
                    solveStr = solveStr + " " + getContext().getString(R.string.text_how_to_solve);
                    SpannableString characterStyle = new SpannableString(solveStr);
                    // The link text is found by searching the combined string rather than from the
                    // prefix length, and the span is only set when it is found.
                    int span = solveStr.indexOf(getContext().getString(R.string.text_how_to_solve));
                    if (span >= 0) {
                        characterStyle.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // The dialog depends on dp_value alone: 13, 33, 53 or 14 open the
                                // cleanup-failed dialog, 32, 31 or 5 the blockage dialog, and any
                                // other qualifying value, e.g. 15 or 7, the connector dialog.
                                if (Arrays.asList(new Integer[]{13, 33, 53, 14}).contains(ConvertUtils.stringToInt(data.dp_value))) {
                                    //防堵死的异常提示去清理弹窗
                                    customDialog = ToiletDialogUtils.CleanupFailedDialog(getContext(), fragment);
                                    // The dialog is shown only when it is not already showing.
                                    if (!customDialog.isShow()) {
                                        customDialog.show();
                                    }
                                } else {
                                    if (Arrays.asList(new Integer[]{32, 31, 5}).contains(ConvertUtils.stringToInt(data.dp_value))) {
                                        //修复堵死异常提示sheet框
                                        customDialog = ToiletDialogUtils.AbnormalPromptBlockageDialog(getContext(), fragment);
                                        if (!customDialog.isShow()) {
                                            customDialog.show();
                                        }
                                    } else {
                                        customDialog = ToiletDialogUtils.ConnectorExceptionDialog(getContext(), fragment);

                                        if (!customDialog.isShow()) {
                                            customDialog.show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Keeps the default link styling, then overrides the colour with
                                // the blue resource and drops the underline.
                                super.updateDrawState(ds);
                                ds.setColor(getContext().getColor(R.color.color_388CE9));
                                ds.setUnderlineText(false);
                            }
                        }, span, span + getContext().getString(R.string.text_how_to_solve).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // LinkMovementMethod is what routes taps on the title to the ClickableSpan's
                    // onClick.
                    binding.tvTitle.setText(characterStyle);
                    binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Timeline connectors: the first row hides the line above it, the last row hides
                // the line below it, and middle rows show both. getCount counts every item,
                // including video entries, when deciding which row is last.
                if (position == 0) {
                    binding.viewUp.setVisibility(View.GONE);
                    binding.viewBottom.setVisibility(View.VISIBLE);
                } else {
                    if (position == getCount() - 1) {
                        binding.viewBottom.setVisibility(View.GONE);
                        binding.viewUp.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewBottom.setVisibility(View.VISIBLE);
                        binding.viewUp.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Callback for taps on a video thumbnail; position is the adapter position of that row.
     */
    public interface OnChildClickListener {
        void onChildClick(int position);
    }

    public void setCustomChildClick(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }
}
