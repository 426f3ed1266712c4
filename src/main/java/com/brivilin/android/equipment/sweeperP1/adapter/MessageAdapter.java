/*
 * Binds a list of sweeping records to list rows. Each row shows the record's time text, its
 * duration in minutes and its area in metres. A tap on a row is forwarded with its position to the
 * listener set through setOnClickListenerInterface. The record list is read through the wrapped
 * bean on every call, so changes to that bean are picked up on the next refresh.
 */
package com.brivilin.android.equipment.sweeperP1.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.SweeperP1MapBean;
import com.brivilin.android.base.bean.SweeperP1MapListsBean;

public class MessageAdapter extends BaseAdapter {
    SweeperP1MapListsBean mData;
    /**
     * Optional; row taps are dropped while it is null.
     */
    setOnClickListener listener;
    private Context mContext;

    public MessageAdapter(Context context, SweeperP1MapListsBean data) {
        mData = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The list is reached through three nested getData/getList calls, so the count always
        // matches what getView indexes.
        return mData.getData().getList().getData().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        SweeperP1MapBean.DataBean bean = mData.getData().getList().getData().get(position);
        // Each call inflates a new row, so the row passed in to be reused is never used.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_sweeper_p1, parent, false);
        TextView date = v.findViewById(R.id.date);

        date.setText(bean.getSweepertime_text());
        TextView duration = v.findViewById(R.id.duration);
        // The duration must be an integer string; parseInt throws otherwise. For example, "15" is
        // shown as "15min".
        duration.setText(Integer.parseInt(bean.getSweeper_duration()) + "min");
        TextView size = v.findViewById(R.id.size);
        String sweeperSize = bean.getSweeper_size();
        // An empty or null area shows a blank field; any other value must parse as an integer, so
        // "20" becomes "20m".
        size.setText(TextUtils.isEmpty(sweeperSize) ? "" : Integer.parseInt(sweeperSize) + "m");
        v.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // R.id.item is passed as the "what" argument so a listener shared between
                    // views can tell which one was tapped.
                    listener.onClick(position, R.id.item, v);
                }
            }
        });
        return v;
    }

    public void setOnClickListenerInterface(setOnClickListener listener) {
        this.listener = listener;
    }


    public interface setOnClickListener {
        void onClick(int position, int what, View view);
    }

}
