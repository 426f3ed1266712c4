/*
 * Feeds message records into a list, one item_message row each, showing the creation time plus the
 * title and content from each record's messagenotice. The adapter only supplies the holder, whose
 * onBindView reads the record at its position from getData() and fills three text views.
 */
package com.brivilin.android.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.base.bean.MessageBean;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;

public class EquipmentAndSystemMessageAdapter extends AppAdapter<MessageBean.DataBean> {

    public EquipmentAndSystemMessageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EquipmentMessageViewHolder();
    }

    private final class EquipmentMessageViewHolder extends ViewHolder {
        private TextView date = (TextView) findViewById(R.id.date);
        private TextView name = (TextView) findViewById(R.id.name);
        private TextView content = (TextView) findViewById(R.id.content);
        private LinearLayout item = (LinearLayout) findViewById(R.id.item);

        public EquipmentMessageViewHolder() {
            // Field initializers run only after this super call returns, so the findViewById
            // lookups above happen once the superclass has been given the item_message layout.
            super(R.layout.item_message);
        }

        @Override
        public void onBindView(int position) {
            MessageBean.DataBean bean = getData().get(position);
            // createtime is multiplied by 1000 as a long, so 1700000000 becomes 1700000000000
            // before formatting as month-day hour:minute.
            date.setText(TimeUtils.getDateToString(bean.getCreatetime() * 1000L, "MM-dd HH:mm"));
            name.setText(bean.getMessagenotice().getMessage_title());
            content.setText(bean.getMessagenotice().getMessage_content());
        }
    }

}
