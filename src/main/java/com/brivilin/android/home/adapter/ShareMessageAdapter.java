/*
 * Lists share messages. Type 1 entries are invitations whose status decides whether action buttons
 * or a result label appear, and other types show neither. Each row sits in a SwipeMenuLayout with
 * a delete button; tapping it hands the swipe layout and row position to the listener set through
 * setOnDeleteInterface. The holder sets visibility, swipe state and the click handler again on
 * every bind, so nothing from a previous bind is left behind.
 */
package com.brivilin.android.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.equipment.sweepConfig.utils.TimeUtils;
import com.brivilin.android.http.api.GetShareMessageListApi;

public class ShareMessageAdapter extends AppAdapter<GetShareMessageListApi.Bean> {

    public ShareMessageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareNotificationViewHolder();
    }

    private final class ShareNotificationViewHolder extends ViewHolder {
        private TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        private TextView tvTime = (TextView) findViewById(R.id.tv_time);
        private TextView tvContent = (TextView) findViewById(R.id.tv_content);
        private LinearLayout llActionContainer = (LinearLayout) findViewById(R.id.ll_invite_action_container);
        private TextView tvInviteStatus = (TextView) findViewById(R.id.tv_invite_status);
        private SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) findViewById(R.id.swipeMenuLayout);
        private TextView tvDelete = (TextView) findViewById(R.id.btndelete);

        public ShareNotificationViewHolder() {
            super(R.layout.item_share_notification);
        }

        @Override
        public void onBindView(int position) {
            GetShareMessageListApi.Bean uploadShareInfoBean = getData().get(position);
            // Both branches set the visibility of llActionContainer and tvInviteStatus explicitly,
            // so a holder bound earlier to another kind of message shows the right controls.
            if (uploadShareInfoBean.type == 1) {
                // Status 0 means still pending: the action container shows and the status label
                // hides.
                if (uploadShareInfoBean.status == 0) {
                    //待处理
                    llActionContainer.setVisibility(View.VISIBLE);
                    tvInviteStatus.setVisibility(View.GONE);
                } else {
                    //隐藏按键
                    llActionContainer.setVisibility(View.GONE);
                    tvInviteStatus.setVisibility(View.VISIBLE);
                    //结束
                    //status --> 1：已接受 2:已拒绝 3:已过期
                    if (uploadShareInfoBean.status == 1) {
                        //已接受
                        tvInviteStatus.setText(getContext().getString(R.string.accepted));
                    } else if (uploadShareInfoBean.status == 2) {
                        //已拒绝
                        tvInviteStatus.setText(getContext().getString(R.string.rejected));
                    } else if (uploadShareInfoBean.status == 3) {
                        //已过期
                        tvInviteStatus.setText(getContext().getString(R.string.expired));
                    } else {
                        // Any status other than 0 to 3, for example 4 or -1, falls back to the
                        // has_expired string.
                        tvInviteStatus.setText(getContext().getString(R.string.has_expired));
                    }
                }
            } else {
                //常规消息,隐藏按键
                llActionContainer.setVisibility(View.GONE);
                tvInviteStatus.setVisibility(View.GONE);
            }

            // Closes the swipe menu on every bind, so a row that was left swiped open does not
            // keep showing its delete button after rebinding.
            swipeMenuLayout.quickClose();
            tvTitle.setText(uploadShareInfoBean.title);
            // createTime is treated as seconds and multiplied by 1000 as a long, so 1700000000
            // becomes 1700000000000 milliseconds before formatting as month-day hour:minute.
            tvTime.setText(TimeUtils.getDateToString(uploadShareInfoBean.createTime * 1000L, "MM-dd HH:mm"));
            tvContent.setText(uploadShareInfoBean.content);

            //删除消息
            tvDelete.setOnClickListener(view -> {
                // The position passed on is the one this holder was bound at. The listener is
                // looked up at tap time, so it may be set after binding, and nothing happens while
                // it is null.
                if (onDeleteInterface != null)
                    onDeleteInterface.onDelete(swipeMenuLayout, position);
            });
        }
    }

    private OnDeleteInterListener onDeleteInterface;

    public void setOnDeleteInterface(OnDeleteInterListener onDeleteInterface) {
        this.onDeleteInterface = onDeleteInterface;
    }

    public interface OnDeleteInterListener {
        void onDelete(SwipeMenuLayout swipeMenuLayout, int position);
    }

}
