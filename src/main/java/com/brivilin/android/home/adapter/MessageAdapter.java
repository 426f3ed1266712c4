/*
 * Backs a classic ListView with message records, inflating item_message for each row and filling
 * in the date, title and content. The list passed to the constructor is kept as is, so getCount
 * follows any later changes the caller makes to it. Clicks on a row's item view are forwarded,
 * with the row position and R.id.item, to the listener registered through
 * setOnClickListenerInterface, if one is set.
 */
package com.brivilin.android.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.bean.MessageBean;
import com.brivilin.android.base.utils.Tools;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    List<MessageBean.DataBean> mData;
    setOnClickListener listener;
    private Context mContext;

    public MessageAdapter(Context mContext, List<MessageBean.DataBean> data) {
        this.mData = data;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        MessageBean.DataBean dataBean = mData.get(position);
        // A new row is inflated on every call and convertView is not reused, so no view state from
        // an earlier position carries over.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false);
        TextView date = (TextView) view.findViewById(R.id.date);
        TextView name = (TextView) view.findViewById(R.id.name);
        TextView content = (TextView) view.findViewById(R.id.content);
        View item = view.findViewById(R.id.item);

        // Appending "000" to the seconds value gives milliseconds as text, so 1700000000 becomes
        // "1700000000000" before stampToDate formats it as year/month/day hour:minute.
        date.setText(Tools.stampToDate(dataBean.getCreatetime() + "000", "yyyy/MM/dd HH:mm"));
        name.setText(dataBean.getMessagenotice().getMessage_title());
        content.setText(dataBean.getMessagenotice().getMessage_content());
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set after the row was built
                // still receives it.
                if (listener != null) {
                    listener.onClick(position, R.id.item, v);
                }
            }
        });
        return view;
    }


    public void setOnClickListenerInterface(setOnClickListener listener) {
        this.listener = listener;
    }

    public interface setOnClickListener {
        void onClick(int position, int type, View view);
    }
}
