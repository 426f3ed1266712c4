/*
 * A ListView adapter that shows pet case entries from a list of PetCaseBean.DataBean. Each row
 * shows the case date, title and content, plus a rounded thumbnail of the first URL in a
 * comma-separated image string, or a placeholder when there is none. A row tap is passed to an
 * optional listener with the row position, the R.id.item id and the parent view.
 */
package com.brivilin.android.pet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.PetCaseBean;
import com.brivilin.android.base.utils.ImageHelper;

import java.util.List;

public class CaseAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Must be non-null, because getCount reads its size directly. The list is kept by reference,
     * so changes made by the caller show up on the next refresh.
     */
    List<PetCaseBean.DataBean> mData;

    public CaseAdapter(Context mContext, List<PetCaseBean.DataBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        // Always returns null, so item data has to be read from the list passed to the
        // constructor.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        PetCaseBean.DataBean data = mData.get(pos);
        // A new row is inflated on every call and the recycled view argument is ignored, so no
        // holder pattern is needed.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_case, viewGroup, false);
        ((TextView) v.findViewById(R.id.date)).setText(data.getCase_date());
        ((TextView) v.findViewById(R.id.title)).setText(data.getTitle());
        ((TextView) v.findViewById(R.id.content)).setText(data.getContent());
        // Null or empty images fall to the placeholder. For "a.jpg,b.jpg" only "a.jpg" is shown. A
        // lone "," splits into an empty array because String.split drops trailing empty strings,
        // which takes the length-0 placeholder branch.
        if (data.getImages() != null && !data.getImages().equals("")) {
            String imagesStrs[] = data.getImages().split(",");
            if (imagesStrs.length == 0) {
                ((ImageView) v.findViewById(R.id.imageShow)).setBackgroundResource(R.mipmap.ic_placeholder);
            } else {
                ImageHelper imageHelper = new ImageHelper();
                imageHelper.displayCorners(((ImageView) v.findViewById(R.id.imageShow)), imagesStrs[0]);
            }
        } else {
            ((ImageView) v.findViewById(R.id.imageShow)).setBackgroundResource(R.mipmap.ic_placeholder);
        }

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The reported view is the parent container, not the tapped row, and the id is
                    // always R.id.item.
                    listener.onClick(pos, R.id.item, viewGroup);
                }

            }
        });

        return v;
    }


    /**
     * Stays null until setOnClickListenerInterface is called, and row taps are ignored until then.
     */
    setOnClickListener listener;

    public void setOnClickListenerInterface(setOnClickListener listener) {
        this.listener = listener;
    }

    public interface setOnClickListener {
        void onClick(int position, int id, View v);
    }
}
