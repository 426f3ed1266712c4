/*
 * Shows the chosen feedback images in a horizontal list, loading each from its local path. Tapping
 * an image opens a preview of the whole list, starting at that image. The delete icon appears only
 * when canDelete is set and hands the row position to the listener given by setCustomChildClick,
 * which does the removing.
 */
package com.brivilin.android.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.utils.ImageLoaderUtil;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;

public class FeedbackSelectPicAdapter extends AppAdapter<LocalMedia> {

    /**
     * Fixed at construction; controls whether each row shows its delete icon.
     */
    private final boolean canDelete;

    public FeedbackSelectPicAdapter(Context context, boolean canDelete) {
        super(context);
        this.canDelete = canDelete;
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView ivSelect;
        private final ImageView ivDelete;

        public ViewHolder() {
            super(R.layout.item_image_feedback);
            ivSelect = (ImageView) findViewById(R.id.imageShow);
            ivDelete = (ImageView) findViewById(R.id.iv_delete);
        }

        @Override
        public void onBindView(int position) {
            // Images are shown from the local path, not from the uploaded URL stored as the cut
            // path.
            LocalMedia entity = getData().get(position);
            String url = entity.getPath();
            ImageLoaderUtil.display(ivSelect, url, R.drawable.ic_status_view_error);

            ViewUtils.setVisibility(ivDelete, canDelete ? View.VISIBLE : View.GONE);
            // The position captured when the row is bound is passed to the listener as is.
            ivDelete.setOnClickListener(v -> onChildClickListener.onChildClick(position));

            ivSelect.setOnClickListener(v -> {
                Context context = FeedbackSelectPicAdapter.this.getContext();
                // The preview needs an Activity, so with any other Context the tap does nothing.
                if (context instanceof Activity) {
                    // The preview opens at the tapped position over the adapter's full list.
                    PictureSelector.create((Activity) context).externalPicturePreview(position, getData(), 0);
                }
            });
        }
    }

    /**
     * Set by FeedbackFragment, which removes the item and updates its counter.
     */
    OnChildClickListener onChildClickListener;

    public void setCustomChildClick(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface OnChildClickListener {
        void onChildClick(int position);
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

}
