/*
 * Dialog listing share-target accounts in a RecyclerView and letting the user pick those whose
 * status is 2, one at a time or all at once. The picks are kept in two places that must agree:
 * each item's isChecked flag and the hasChooseHome list. The confirm row is dimmed and made
 * unclickable whenever hasChooseHome is empty. Confirming hands hasChooseHome to the listener
 * without closing the dialog.
 */
package com.brivilin.android.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.brivilin.android.R;
import com.brivilin.android.equipment.share.ShareDeviceAdapter;
import com.brivilin.android.equipment.share.bean.DeviceMemberInfo;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.utils.PggLog;

import java.util.ArrayList;
import java.util.List;

public class SelectShareAccountDialog extends Dialog {

    private final Activity activity;
    private CheckBox cbCheckAll;
    /**
     * Holds the same DeviceMemberInfo objects the caller passed in, so changes to isChecked are
     * visible to the caller.
     */
    private final List<DeviceMemberInfo> homeInfoList = new ArrayList<>();
    /**
     * The current selection. The confirm button reports this list object itself, not a copy.
     */
    private final List<DeviceMemberInfo> hasChooseHome = new ArrayList<>();
    private final OnConfirmClickListener onConfirmClickListener;
    private ShareDeviceAdapter shareDeviceAdapter;
    private LinearLayout llConfirm;
    private TextView tvConfirm;

    public SelectShareAccountDialog(Activity activity, List<DeviceMemberInfo> data,
                                    OnConfirmClickListener onConfirmClickListener) {
        super(activity, R.style.BluetoothClosedDialog);
        this.activity = activity;
        homeInfoList.addAll(data);
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_share_account);
        initView();
    }

    private void initView() {
        LinearLayout llCheckAll = findViewById(R.id.ll_check_all);
        cbCheckAll = findViewById(R.id.cb_check_all);
        LinearLayout llCancel = findViewById(R.id.ll_cancel);
        llConfirm = findViewById(R.id.ll_confirm);
        TextView tvChooseNum = findViewById(R.id.tv_choose_num);
        tvConfirm = findViewById(R.id.tv_confirm);
        String shareNum = getContext().getString(R.string.share_can_account_num);
        tvChooseNum.setText(String.format(shareNum, homeInfoList.size()));
        RecyclerView shareDevice = findViewById(R.id.rcl_share_device_account);
        shareDeviceAdapter = new ShareDeviceAdapter(this.getContext());
        // Items whose status is not 2 ignore taps. For the others, the checkbox in the tapped row
        // is flipped and both the flag and the list are updated to match.
        shareDeviceAdapter.setOnItemClickListener((view, itemView, position) -> {
            int status = homeInfoList.get(position).status;
            if (status == 2) {
                CheckBox cbChoose = itemView.findViewById(R.id.cb_my_account);
                cbChoose.setChecked(!cbChoose.isChecked());
                if (cbChoose.isChecked()) {
                    homeInfoList.get(position).isChecked = true;
                    hasChooseHome.add(homeInfoList.get(position));
                } else {
                    homeInfoList.get(position).isChecked = false;
                    // remove drops the first element equal to this item by equals().
                    hasChooseHome.remove(homeInfoList.get(position));
                }
                this.confirmClickLogic(hasChooseHome.size() > 0);
            }
        });
        shareDevice.setLayoutManager(new LinearLayoutManager(this.getContext()));
        shareDevice.setAdapter(shareDeviceAdapter);
        // With more than five entries the list is fixed at 360 dp high and scrolls; with five or
        // fewer it keeps its layout height.
        if (homeInfoList.size() > 5) {
            ViewGroup.LayoutParams layoutParams = shareDevice.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(this.getContext(), 360);
            shareDevice.setLayoutParams(layoutParams);
        }
        shareDeviceAdapter.setData(homeInfoList);

        // Unchecking "all" clears every current selection, including items picked one by one, and
        // redraws the list.
        llCheckAll.setOnClickListener(v -> {
            cbCheckAll.setChecked(!cbCheckAll.isChecked());
            if (cbCheckAll.isChecked()) {
                this.setCheckALl();
                this.confirmClickLogic(true);
            } else {
                for (DeviceMemberInfo deviceMemberInfo : hasChooseHome) {
                    deviceMemberInfo.isChecked = false;
                }
                hasChooseHome.clear();
                shareDeviceAdapter.setData(homeInfoList);
                this.confirmClickLogic(false);
            }
        });
        llCancel.setOnClickListener(v -> {
            this.dismiss();
        });
        // The dialog stays open after confirming; the listener decides whether to dismiss.
        llConfirm.setOnClickListener(v -> {
            onConfirmClickListener.onConfirm(hasChooseHome);
        });
        // Runs after the listeners are set, so items that arrive already flagged isChecked start
        // selected and can enable confirm right away.
        this.setHasChooseHome();
        this.confirmClickLogic(hasChooseHome.size() > 0);
    }

    /**
     * Copies pre-flagged items into the selection without checking their status.
     */
    private void setHasChooseHome() {
        for (DeviceMemberInfo deviceMemberInfo : homeInfoList) {
            if (deviceMemberInfo.isChecked) {
                this.hasChooseHome.add(deviceMemberInfo);
            }
        }
    }

    /**
     * Rebuilds the selection from scratch so no item is added twice, taking only status-2 items.
     */
    private void setCheckALl() {
        hasChooseHome.clear();
        for (DeviceMemberInfo deviceMemberInfo : homeInfoList) {
            if (deviceMemberInfo.status == 2) {
                deviceMemberInfo.isChecked = true;
                hasChooseHome.add(deviceMemberInfo);
            }
        }
        shareDeviceAdapter.setData(homeInfoList);
    }

    private void confirmClickLogic(boolean can) {
        if (can) {
            llConfirm.setClickable(true);
            ViewUtils.setAlpha(tvConfirm, 1);
        } else {
            llConfirm.setClickable(false);
            ViewUtils.setAlpha(tvConfirm, 0.4f);
        }
    }

    /**
     * Replaces the list and empties the selection. It relies on shareDeviceAdapter, which exists
     * only after onCreate has run.
     */
    public void setHomeInfoList(List<DeviceMemberInfo> homeInfoListTemp) {
        hasChooseHome.clear();
        homeInfoList.clear();
        homeInfoList.addAll(homeInfoListTemp);
        shareDeviceAdapter.setData(homeInfoList);
        this.confirmClickLogic(false);
    }

    @Override
    public void show() {
        // Showing on a finishing or destroyed activity is skipped and logged, not attempted.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            PggLog.e("SelectShareAccountDialog show dialog on a finishing activity");
        } else {
            super.show();
        }
    }

    public interface OnConfirmClickListener {
        void onConfirm(List<DeviceMemberInfo> hasChooseHome);
    }


}
