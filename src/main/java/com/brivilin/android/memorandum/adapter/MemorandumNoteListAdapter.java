/*
 * Lists diary notes, each showing a title, content, creation time, an optional title image, and
 * weather and mood icons loaded through Glide. When the data is empty it falls back to a single
 * no-note row. Both the item count and the view type depend on whether the data list is empty: an
 * empty list gives one TYPE_EMPTY row, and otherwise there is one TYPE_NOTE row per note. Note
 * rows give the last item a larger bottom margin than the others.
 */
package com.brivilin.android.memorandum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.getDiaryListApi;
import com.brivilin.android.utils.HawkUtil;

public class MemorandumNoteListAdapter extends AppAdapter<getDiaryListApi.Bean.DataDTO> {
    private static final int TYPE_NOTE = 0;
    private static final int TYPE_EMPTY = 1;

    public MemorandumNoteListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int i) {
        // Calls isEmpty() on getData() directly, so the data is expected to be a list and not
        // null. An empty list gives the placeholder type.
        if (getData().isEmpty()) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NOTE;
        }
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == TYPE_EMPTY) {
            return new MemorandumNoteListAdapter.EmptyViewHolder();
        } else {
            return new MemorandumNoteListAdapter.NoteViewHolder();
        }
    }

    @Override
    public int getItemCount() {
        // Empty data still reports one row so the placeholder is drawn; otherwise there is one row
        // per note.
        return getData().isEmpty() ? 1 : getData().size();
    }

    public final class NoteViewHolder extends ViewHolder {

        private final ImageView titleImage;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvSize;
        private final TextView tvData;
        private final TextView noteTime;
        private final TextView weather_text;
        private final ImageView weather_icon;
        private final ImageView mood_icon;
        private final TextView mood_text;

        public NoteViewHolder() {
            super(R.layout.item_adapter_memorandum_note_list);
            titleImage = findViewById(R.id.iv_title_image);
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.tv_content);
            tvSize = findViewById(R.id.tv_size);
            noteTime = findViewById(R.id.tv_note_time);
            tvData = findViewById(R.id.tv_data);
            weather_icon = findViewById(R.id.weather_icon);
            weather_text = findViewById(R.id.weather_text);
            mood_icon = findViewById(R.id.mood_icon);
            mood_text = findViewById(R.id.mood_text);
        }

        @Override
        public void onBindView(int position) {

            // Only the first note shows tvData. Hiding it at every other position also resets
            // reused holders.
            if (position == 0) {
                ViewUtils.setVisibility(tvData, View.VISIBLE);
            } else {
                ViewUtils.setVisibility(tvData, View.GONE);
            }

            getDiaryListApi.Bean.DataDTO bean = getData().get(position);

            // The title image and content views collapse when the note has no images or empty
            // content. getImages() and getNote_content() are dereferenced directly, so they must
            // not be null.
            if (bean.getImages().isEmpty()) {
                titleImage.setVisibility(View.GONE);
            } else {
                titleImage.setVisibility(View.VISIBLE);
            }
            if (bean.getNote_content().isEmpty()) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
            }
            // createtime is in seconds and is scaled to milliseconds, then formatted with the
            // language setting read through HawkUtil.
            String timeStr = TimeUtils.formatTimeAndDay(bean.getCreatetime() * 1000L, HawkUtil.getLangSet());
            ViewUtils.setText(noteTime, timeStr);
            // The image loader is called even when the images value is empty, though the view is
            // already hidden in that case.
            ImageLoaderUtil.display(getContext(), titleImage, bean.getImages());

            ViewUtils.setText(tvTitle, bean.getNote_title());
            ViewUtils.setText(tvContent, bean.getNote_content());
            ViewUtils.setText(weather_text, bean.getWeather_name());
            ViewUtils.setText(mood_text, bean.getMood_name());
            // Mood and weather icons load straight from the bean's image values, with no
            // placeholder set.
            Glide.with(getContext())
                    .load(bean.getMood_image())
                    .into(mood_icon);
            Glide.with(getContext())
                    .load(bean.getWeather_image())
                    .into(weather_icon);
            // The last row gets an 88dp bottom margin and every other row gets 16dp. Setting both
            // branches keeps reused holders correct; for example, with 3 notes only position 2
            // gets 88dp.
            if (position == getItemCount() - 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                params.bottomMargin = Tools.dip2px(getContext(), 88f);
                itemView.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                params.bottomMargin = Tools.dip2px(getContext(), 16f);
                itemView.setLayoutParams(params);
            }
        }
    }

    public final class EmptyViewHolder extends ViewHolder {

        public EmptyViewHolder() {
            super(R.layout.item_adapter_no_note);
        }

        /**
         * The placeholder layout needs no data, so binding does nothing.
         */
        @Override
        public void onBindView(int position) {

        }
    }
}
