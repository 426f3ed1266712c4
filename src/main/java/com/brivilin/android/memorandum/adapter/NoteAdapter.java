/*
 * Lists diary notes vertically, or a single empty-state row when the data list is empty. Each note
 * row shows its title, content, time, optional picture, and mood and weather labels with small
 * icons loaded by Glide into the labels' left drawables. Two flags, isSearching and
 * differentFormat, change how rows look; each setter rebinds every row. Click handling goes
 * through an optional OnItemClickListener that is attached per row in onBindView.
 */
package com.brivilin.android.memorandum.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.http.api.getDiaryListApi;
import com.brivilin.android.utils.HawkUtil;

/**
 * getItemViewType and getItemCount agree on the empty case: an empty list gives one row of
 * TYPE_EMPTY, and a non-empty list gives one TYPE_NOTE row per record.
 */
public class NoteAdapter extends AppAdapter<getDiaryListApi.Bean.DataDTO> {
    private static final int TYPE_NOTE = 0;
    private static final int TYPE_EMPTY = 1;
    /**
     * When true, the date header is hidden on every row, including the first.
     */
    private boolean isSearching;
    /**
     * Selects formatDateTime when true and formatTimeAndDay when false for each note's time.
     */
    private boolean differentFormat;
    /**
     * Stays null unless setOnItemClickListener is called; while null, onBindView attaches no click
     * listeners.
     */
    private OnItemClickListener onItemClickListener;


    public NoteAdapter(Context context) {
        super(context);
        this.isSearching = false;
        this.differentFormat = false;
    }

    @Override
    public int getItemViewType(int position) {
        if (getData().isEmpty()) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NOTE;
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder();
        } else {
            return new NoteViewHolder();
        }
    }

    @Override
    public int getItemCount() {
        return getData().isEmpty() ? 1 : getData().size();
    }

    /**
     * Both setters call notifyDataSetChanged so that rows already on screen pick up the new flag.
     */
    public void setSearching(boolean b) {
        isSearching = b;
        notifyDataSetChanged();
    }

    public void setDifferentFormat(boolean b) {
        differentFormat = b;
        notifyDataSetChanged();
    }

    /**
     * Loads an icon from imageUrl and sets it as the left compound drawable of textView, scaled to
     * width by height and with no further transform. The TextView's tag holds the pending
     * CustomTarget.
     */
    private void loadImageToTextView(TextView textView, String imageUrl, int width, int height) {
        // A recycled label may still have a load running for an earlier row. Clearing that target
        // first stops an old icon from arriving later on the wrong row.
        Object previous = textView.getTag();
        if (previous instanceof CustomTarget) {
            Glide.with(getContext()).clear((CustomTarget<?>) previous);
        }
        textView.setTag(null);
        // An empty URL skips Glide and removes any icon the recycled label was showing.
        if (!imageUrl.isEmpty()) { // 确保URL不为空
            CustomTarget<Drawable> target = Glide.with(getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions().override(width, height).dontTransform())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The icon keeps its intrinsic bounds, and 6px of padding separates it
                            // from the label text.
                            textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                            textView.setCompoundDrawablePadding(6);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }
                    });
            // Storing the target lets the next call on this label find and cancel it.
            textView.setTag(target);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null); // 如果URL为空，则不显示图标
        }
    }


    private final class NoteViewHolder extends ViewHolder {
        private final ImageView noteImg;
        private final TextView note_title;
        private final TextView note_content;
        private final TextView note_time;
        private final TextView note_mood;
        private final TextView note_weather;
        private final SwipeMenuLayout swipeMenuLayout;
        private final LinearLayout date_header;
        private final LinearLayout llContentInfo;
        private final LinearLayout llDelete;
        private final TextView date_text;

        public NoteViewHolder() {
            super(R.layout.view_diary_date_item);
            noteImg = findViewById(R.id.note_img);
            note_title = findViewById(R.id.note_title);
            note_content = findViewById(R.id.note_content);
            note_time = findViewById(R.id.note_time);
            note_mood = findViewById(R.id.note_mood);
            note_weather = findViewById(R.id.note_weather);
            swipeMenuLayout = findViewById(R.id.swipeMenuLayout);
            date_header = findViewById(R.id.date_header);
            llContentInfo = findViewById(R.id.content_info);
            llDelete = findViewById(R.id.ll_delete_container);
            date_text = findViewById(R.id.date_text);
        }

        @Override
        public void onBindView(int position) {
            // Visibility is set in both directions for every view because the holder may be reused
            // from a row that had different content.
            getDiaryListApi.Bean.DataDTO record = getItem(position);

            if(record.getNote_content().isEmpty()){
                note_content.setVisibility(View.GONE);
            } else {
                note_content.setVisibility(View.VISIBLE);
            }
            // Only position 0 shows the date header, and only when not searching.
            date_header.setVisibility(isSearching || position != 0 ? View.GONE : View.VISIBLE);
            noteImg.setVisibility(!record.getImages().isEmpty() ? View.VISIBLE : View.GONE);


            date_text.setText(record.getCreate_date());

            // The images value is loaded straight into the note picture with rounded corners of
            // radius 80.
            Glide.with(getContext())
                    .load(record.getImages())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(80)))
                    .into(noteImg);

            note_title.setText(record.getNote_title());
            note_content.setText(record.getNote_content());
            String time = "";
            // createtime is in seconds and is multiplied by 1000 to give milliseconds, so 90
            // becomes 90000.
            if (differentFormat) {
                time = TimeUtils.formatDateTime(record.getCreatetime() * 1000L, HawkUtil.getLangSet());
            } else {
                time = TimeUtils.formatTimeAndDay(record.getCreatetime() * 1000L, HawkUtil.getLangSet());
            }
            note_time.setText(time);

            note_mood.setText(record.getMood_name());
            // Both icons are requested at 16dp square, converted to pixels for this device.
            int width = Tools.dip2px(getContext(), 16);
            int height = Tools.dip2px(getContext(), 16);

            // The mood text is set before its icon so that the icon loads next to the current
            // label.
            loadImageToTextView(note_mood, record.getMood_image(), width, height);
            loadImageToTextView(note_weather, record.getWeather_image(), width, height);
            note_weather.setText(record.getWeather_name());
            // 手动关闭SwipeMenuLayout
            swipeMenuLayout.quickClose();

            // Without its own listener the rows keep the child clicks registered through
            // setOnChildClickListener (NoteSearchActivity), which these listeners would replace.
            if (onItemClickListener == null) {
                return;
            }
            llContentInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onContentClick(position);
                    }
                }
            });

            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDeleteClick(getItemView(), position);
                    }
                }
            });
        }
    }

    /**
     * The placeholder layout carries no data, so binding does nothing.
     */
    public final class EmptyViewHolder extends ViewHolder {
        public EmptyViewHolder() {
            super(R.layout.item_adapter_no_date_view);
        }

        @Override
        public void onBindView(int position) {
            // 这里不需要绑定数据
        }
    }

    /**
     * Both callbacks receive the adapter position captured when the row was bound; onDeleteClick
     * also receives the row's item view.
     */
    public interface OnItemClickListener {
        void onContentClick(int position);

        void onDeleteClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        LinearLayoutManager LayoutManager = new LinearLayoutManager(context);
        // 设置布局管理器的方向为垂直方向
        LayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return LayoutManager;
    }

}
