/*
 * Shows the user's feedback entries in a vertical RecyclerView, each row with its publish time,
 * text, an optional reply block and an optional strip of images. When the data list is empty,
 * getItemCount reports one row and getItemViewType marks it EMPTY_VIEW, so onCreateViewHolder
 * builds a placeholder that stretches to fill the list. Non-empty data goes to ViewHolder, which
 * binds one DataDTO per row and feeds its image paths into a nested FeedbackSelectPicAdapter.
 */
package com.brivilin.android.ui.feedback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.utils.Tools;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.MyFeedbackApi;
import com.brivilin.android.utils.CollectionUtils;

import java.util.ArrayList;

public class MyFeedbackAdapter extends AppAdapter<MyFeedbackApi.Bean.DataDTO> {

    public MyFeedbackAdapter(Context context) {
        super(context);
    }

    /**
     * With no data, position 0 is the placeholder row, so it must get EMPTY_VIEW rather than the
     * base type; this check has to agree with getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        if (CollectionUtils.isEmpty(getData())) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    /**
     * Reports one row for an empty list so the placeholder is drawn: zero entries gives 1, and any
     * non-empty list gives the base count.
     */
    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(getData()) ? 1 : getCount();
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            return new EmptyViewHolder();
        }
        return new ViewHolder();
    }

    /**
     * Supplies a vertical LinearLayoutManager as this adapter's default, so rows stack top to
     * bottom.
     */
    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return linearLayoutManager;
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView tvTimePublish;
        private final TextView tvContentPublish;
        private final TextView tvNameReplay;
        private final TextView tvTimeReplay;
        private final TextView tvContentReplay;

        private final RecyclerView rvPic;

        private final RelativeLayout rlReplay;

        /**
         * Created on the first bind that has images and then kept, so a recycled holder reuses the
         * same inner adapter and only swaps its list.
         */
        private FeedbackSelectPicAdapter picAdapter;

        ViewHolder() {
            super(R.layout.item_feedback_list);

            tvTimePublish = findViewById(R.id.tv_time_publish);
            tvContentPublish = findViewById(R.id.tv_content_publish);

            tvNameReplay = findViewById(R.id.tv_name_replay);
            tvTimeReplay = findViewById(R.id.tv_time_replay);
            tvContentReplay = findViewById(R.id.tv_content_replay);

            rvPic=findViewById(R.id.rv_pic);

            rlReplay=findViewById(R.id.rl_replay);

        }

        @Override
        public void onBindView(int position) {
            MyFeedbackApi.Bean.DataDTO data = getData().get(position);
            ViewUtils.setText(tvTimePublish, Tools.getDateFormat(data.getCreatetime()));
            ViewUtils.setText(tvContentPublish, data.getContent());

            // An empty reply user means no reply; the block is hidden so a recycled row does not
            // keep showing the previous entry's reply.
            if(TextUtil.isEmpty(data.getReply_user())){//未回复
                ViewUtils.setVisibility(rlReplay,View.GONE);
            }else {//回复
                ViewUtils.setVisibility(rlReplay,View.VISIBLE);
                // The reply heading is the reply user's name followed by the R.string.reply text.
                ViewUtils.setText(tvNameReplay, data.getReply_user() + getContext().getString(R.string.reply));
                ViewUtils.setText(tvTimeReplay,Tools.getDateFormat( data.getReplytime()));
                ViewUtils.setText(tvContentReplay, data.getReply_content());
            }

            // With no images the strip is hidden, for the same reason as the reply block: a
            // recycled row must not keep old pictures.
            if (TextUtil.isEmpty(data.getImages())) {
                ViewUtils.setVisibility(rvPic,View.GONE);
            } else {
                ViewUtils.setVisibility(rvPic, View.VISIBLE);
                if (picAdapter == null) {
                    picAdapter = new FeedbackSelectPicAdapter(getContext(),false);
                }

                // images holds comma-separated paths, and empty pieces are skipped; for example
                // "a.jpg,,b.jpg" splits into three pieces and yields two LocalMedia entries.
                String[] array = data.getImages().split(",");
                ArrayList<LocalMedia> picList = new ArrayList<>();

                for (String str : array) {
                    if (!TextUtil.isEmpty(str)) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(str);
                        picList.add(localMedia);
                    }
                }
                // The inner adapter is attached again on every bind and then handed the freshly
                // built list.
                rvPic.setAdapter(picAdapter);
                picAdapter.setData(picList);

            }
        }
    }

    /**
     * Placeholder row used only when the feedback list is empty.
     */
    private final class EmptyViewHolder extends BaseAdapter<?>.ViewHolder {

        public EmptyViewHolder() {
            super(R.layout.item_nodata_emptyview);
        }

        @Override
        public void onBindView(int position) {
            // Forces the placeholder to fill the RecyclerView in both directions and makes it
            // visible, so an empty list shows the no-data layout across the whole area.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getItemView().getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
            itemView.setLayoutParams(layoutParams);
        }
    }
}
