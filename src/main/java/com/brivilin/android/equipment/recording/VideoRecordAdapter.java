/*
 * Binds a list of recorded videos to a RecyclerView, using one of two row layouts chosen by the
 * device type string passed to the constructor. getItemViewType maps devType "4" to view type 0
 * and everything else to 1, and onCreateViewHolder turns those into VideoRecordViewHolder and
 * ToiletVideoRecordViewHolder respectively. Both holders load the item's snapshot, format its UTC
 * start time as local time, and render a size or transfer-status label from the item's
 * downLoadStatus and nested beans. The toilet row also parses an event id out of the title to pick
 * its description.
 */
package com.brivilin.android.equipment.recording;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.recording.bean.VideoRecordBean;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.utils.PggStringUtil;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoRecordAdapter extends AppAdapter<VideoRecordBean> {
    /**
     * Chooses the image loader for snapshots: true uses ImageLoaderUtil.displayRotate, false uses
     * ImageLoaderUtil.display.
     */
    private final boolean isPlanB;
    /**
     * Compared against "4" both to pick the view type and, inside the holders, to swap the play
     * icon and button background.
     */
    String devType;
    /**
     * Captures the digits of a "<cateventid:N>" tag; titles are lowercased before matching, so a
     * tag written as "<CatEventId:2>" still matches and yields "2".
     */
    Pattern pattern =Pattern.compile("<cateventid:(\\d+)>");
    public VideoRecordAdapter(Context context,String  devType ,boolean isPlanB) {
        super(context);
        this.isPlanB = isPlanB;
        this.devType = devType;
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 0 selects the plain layout; every other value, including anything getItemViewType
        // might return later, gets the toilet layout.
        if(viewType == 0){
            return new VideoRecordViewHolder();
        }else {
            return new ToiletVideoRecordViewHolder();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Equal strings give type 0 and the plain row, so every item in one adapter uses the same
        // layout.
        if ("4".equals(devType)) {
            return 0;
        }else {
            return 1;
        }
    }

    /**
     * Row for non-"4" devices: shows a short HH:mm time plus an event description, and supports
     * swipe actions for account owners.
     */
    private final class ToiletVideoRecordViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView ivVideoSnap = findViewById(R.id.iv_video_snap);
        private final ImageView imagePet = findViewById(R.id.image_pet);
        private final ImageView leftArrow = findViewById(R.id.left_arrow);
        private final TextView tvTime = findViewById(R.id.tv_time);
        private final TextView tvBeginTime = findViewById(R.id.tv_begin_time);
        private final TextView tvVideoSize = findViewById(R.id.tv_video_size);
        private final ImageView videoImg = findViewById(R.id.vide_img);

        private final RelativeLayout downBtn = findViewById(R.id.down_btn);
        private final SwipeMenuLayout swipeMenuLayout = findViewById(R.id.swipeMenuLayout);
        public ToiletVideoRecordViewHolder() {
            super(R.layout.item_video_record_toilet);
        }

        @Override
        public void onBindView(int position) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // The 16dp top margin goes only on the first row; other positions set it back to 0
            // because a recycled holder may still carry the margin from position 0.
            layoutParams.topMargin =
                    position == 0 ? Tools.dip2px(getContext(), 16) : 0;
            itemView.setLayoutParams(layoutParams);
            // Swiping and the arrow hint are enabled only when the current account is the owner,
            // and are re-evaluated on every bind.
            swipeMenuLayout.setSwipeEnable(HawkUtil.getIsAccountOwner());
            ViewUtils.setVisibility(leftArrow,HawkUtil.getIsAccountOwner());
            // Enlarges the tap area of the download button by 30 on each side via
            // Tools.expandViewTouchDelegate.
            Tools.expandViewTouchDelegate(downBtn, 30);
            if ("4".equals(devType)) {
                videoImg.setImageResource(R.mipmap.bold_play);
                downBtn.setBackground(getContext().getDrawable(R.drawable.bg_week_4bcaca));
            }
            VideoRecordBean item = getItem(position);
            if (isPlanB) {
                ImageLoaderUtil.displayRotate(getContext(), ivVideoSnap, item.snapshotUrl, R.mipmap.video_record_default);
            } else {
                ImageLoaderUtil.display(getContext(), ivVideoSnap, item.snapshotUrl, R.mipmap.video_record_default);
            }
            Log.i("recorder--utc-time==", item.beginTimeUTC);
            String timeStr = TimeUtils.convertUTCToLocalTime(item.beginTimeUTC, "HH:mm");
            tvTime.setText(timeStr);
            // Hidden first so a recycled row that showed the pet icon does not keep it; only event
            // id 1 turns it back on below.
            ViewUtils.setVisibility(imagePet,View.GONE);
            // For a title "visit <cateventid:3>", group(1) is "3", covertStringToInt gives 3, and
            // the row shows basin_clear_short.
            Matcher matcher = pattern.matcher(item.title.toLowerCase(Locale.ROOT));
            String desc;
            if (matcher.find()){
                int part = PggStringUtil.covertStringToInt(matcher.group(1));
                if (part == 1){
                    desc =  getContext().getString(R.string.pet_wc);
                    ViewUtils.setVisibility(imagePet,View.VISIBLE);
                }else if (part == 2){
                    desc = getContext().getString(R.string.basin_flat_short);
                }else if (part == 3){
                    desc = getContext().getString(R.string.basin_clear_short);
                }else {
                    // Ids without a description (for example 7) fall back to the full HH:mm:ss
                    // start time, the same text used when no tag is present.
                    desc =  TimeUtils.convertUTCToLocalTime(item.beginTimeUTC, "HH:mm:ss");
                }
            }else {
                desc =  TimeUtils.convertUTCToLocalTime(item.beginTimeUTC, "HH:mm:ss");
            }
            tvBeginTime.setText(desc);

            // fileSize is treated as bytes and shown in megabytes with one decimal: 5,347,737 /
            // 1024 / 1024 ≈ 5.1, giving "5.1M". String.format uses the default locale, so the
            // decimal separator follows the device.
            String size = String.format("%.1f", item.fileSize / 1024.0 / 1024.0) + "M";
            // Status 0 shows the size, 1 transcoding, 2 download progress, 3 completion; 4 and any
            // unlisted value leave the label's current text and color untouched.
            switch (item.downLoadStatus) {
                case 0://显示文件大小
                    tvVideoSize.setText(size);
                    tvVideoSize.setTextColor(getContext().getColor(R.color.color_9EA2A8));
                    break;
                case 1://转码中
                    // With no downloadBean nothing is written; with a status other than 1 or 2 the
                    // label is set to an empty string in green.
                    if (item.downloadBean != null) {
                        String sizeStr = "";
                        switch (item.downloadBean.status) {
                            case 1:
                                sizeStr = getContext().getString(R.string.transcoding);
                                break;
                            case 2:
                                sizeStr = getContext().getString(R.string.transcoding_failed);
                                break;
                        }
                        tvVideoSize.setText(sizeStr);
                        tvVideoSize.setTextColor(getContext().getColor(R.color.color_6EC744));

                    }
                    break;
                case 2://显示下载进度
                    // Progress text joins the downloaded amount in megabytes with the total:
                    // 2,097,152 bytes downloaded of a 5.1M file reads as the downloading string
                    // followed by "2.0/5.1M".
                    if (item.downLoadProgressBean != null) {
                        switch (item.downLoadProgressBean.downLoadStatus) {
                            case 0://下载中
                                String downloadSize = String.format("%.1f", (item.downLoadProgressBean.fileSize / 1024.0 / 1024.0));
                                tvVideoSize.setText(getContext().getString(R.string.downloading) + downloadSize + "/" + size);
                                tvVideoSize.setTextColor(getContext().getColor(R.color.color_6EC744));
                                break;
                            // Progress status 1 writes nothing, so the label keeps whatever the
                            // previous bind or status left there.
                            case 1:
                                break;
                            case 2://下载失败
                                tvVideoSize.setText(getContext().getString(R.string.download_failed));
                                tvVideoSize.setTextColor(getContext().getColor(R.color.color_FF381F));
                                break;
                        }
                    }
                    break;
                case 3://下载成功
                    // Unlike the plain row, the toilet row shows only the completion text, without
                    // the file size.
                    tvVideoSize.setText(getContext().getString(R.string.download_completed));
                    tvVideoSize.setTextColor(getContext().getColor(R.color.color_9EA2A8));
                    break;
                case 4://未处理
                    break;
            }
        }
    }
    /**
     * Row for devType "4": full HH:mm:ss start time, a delete container for owners, and the size
     * shown alongside completion.
     */
    private final class VideoRecordViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
        private final ImageView ivVideoSnap = findViewById(R.id.iv_video_snap);
        private final TextView tvBeginTime = findViewById(R.id.tv_begin_time);
        private final TextView tvVideoSize = findViewById(R.id.tv_video_size);
        private final LinearLayout llDelete = findViewById(R.id.ll_delete_container);
        private final ImageView videoImg = findViewById(R.id.vide_img);

        private final RelativeLayout downBtn = findViewById(R.id.down_btn);
        public VideoRecordViewHolder() {
            super(R.layout.item_video_record);
        }

        @Override
        public void onBindView(int position) {
            // The delete container is shown or hidden on every bind so recycled rows follow the
            // current owner flag rather than a stale one.
            if (HawkUtil.getIsAccountOwner()){
                llDelete.setVisibility(View.VISIBLE);
            }else {
                llDelete.setVisibility(View.GONE);
            }
            if ("4".equals(devType)) {
                videoImg.setImageResource(R.mipmap.bold_play);
                downBtn.setBackground(getContext().getDrawable(R.drawable.bg_week_4bcaca));
            }
            VideoRecordBean item = getItem(position);
            if (isPlanB) {
                ImageLoaderUtil.displayRotate(getContext(), ivVideoSnap, item.snapshotUrl, R.mipmap.video_record_default);
            } else {
                ImageLoaderUtil.display(getContext(), ivVideoSnap, item.snapshotUrl, R.mipmap.video_record_default);
            }
            Log.i("recorder--utc-time==", item.beginTimeUTC);
            // No event parsing here; the description line is always the local start time with
            // seconds.
            String timeStr = TimeUtils.convertUTCToLocalTime(item.beginTimeUTC, "HH:mm:ss");
            tvBeginTime.setText(timeStr);
            String size = String.format("%.1f", item.fileSize / 1024.0 / 1024.0) + "M";
            // Same status mapping as the toilet row; the only difference is the completed case,
            // which keeps the size.
            switch (item.downLoadStatus) {
                case 0://显示文件大小
                    tvVideoSize.setText(size);
                    tvVideoSize.setTextColor(getContext().getColor(R.color.color_9EA2A8));
                    break;
                case 1://转码中
                    if (item.downloadBean != null) {
                        String sizeStr = "";
                        switch (item.downloadBean.status) {
                            case 1:
                                sizeStr = getContext().getString(R.string.transcoding);
                                break;
                            case 2:
                                sizeStr = getContext().getString(R.string.transcoding_failed);
                                break;
                        }
                        tvVideoSize.setText(sizeStr);
                        tvVideoSize.setTextColor(getContext().getColor(R.color.color_6EC744));

                    }
                    break;
                case 2://显示下载进度
                    // A null progress bean skips the update, leaving the label as it was before
                    // this bind.
                    if (item.downLoadProgressBean != null) {
                        switch (item.downLoadProgressBean.downLoadStatus) {
                            case 0://下载中
                                String downloadSize = String.format("%.1f", (item.downLoadProgressBean.fileSize / 1024.0 / 1024.0));
                                tvVideoSize.setText(getContext().getString(R.string.downloading) + downloadSize + "/" + size);
                                tvVideoSize.setTextColor(getContext().getColor(R.color.color_6EC744));
                                break;
                            case 1:
                                break;
                            case 2://下载失败
                                tvVideoSize.setText(getContext().getString(R.string.download_failed));
                                tvVideoSize.setTextColor(getContext().getColor(R.color.color_FF381F));
                                break;
                        }
                    }
                    break;
                case 3://下载成功
                    // Completion reads as size, a dash, then the completed text, for example
                    // "5.1M-" followed by download_completed.
                    tvVideoSize.setText(size + "-" + getContext().getString(R.string.download_completed));
                    tvVideoSize.setTextColor(getContext().getColor(R.color.color_9EA2A8));
                    break;
                case 4://未处理
                    break;
            }
        }
    }
}
