/*
 * Manages account sharing for a home. One five-column grid lists the accounts this user shares
 * with, and another lists the homes shared to this user. Both grids are fed by LiveData in a
 * ShareViewModel, and their counts are written into header texts. Clicks on the first grid open an
 * invite dialog, toggle a delete mode or confirm removal of a member, while clicks on the second
 * toggle the mode or confirm leaving a shared home. The invite result comes back as errorNotice
 * text, which either closes the dialog or shows the message inside it.
 */
package com.brivilin.android.equipment.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityAccountShareBinding;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.GetInviteInfoApi;

import java.util.Objects;

public class AccountShareActivity extends BaseActivity {

    private ActivityAccountShareBinding mDataBinding;
    private ShareViewModel shareViewModel;
    private ShareAccountAdapter shareSendAccountAdapter;//我分享给的账号
    private MyReceivedShareAdapter shareReceivedAccountAdapter;//我接受到的账号
    /**
     * Created on first use and then reused, so later invites keep the same dialog instance.
     */
    private ShareInviteDialog shareInviteDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountShareActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_account_share, null, false);
        setContentView(mDataBinding.getRoot());
        shareViewModel = new ViewModelProvider(this).get(ShareViewModel.class);
        shareViewModel.setContext(this);
        mDataBinding.setLifecycleOwner(this);
        mDataBinding.setViewModel(shareViewModel);

        mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.account_sharing_management));
        // The text is set here, but initView hides this view, so the link to the data screen stays
        // hidden unless it is made visible again.
        mDataBinding.titleBar.titleBarTvRight.setText("数据");
        // Observers are registered before the adapters exist. LiveData delivers nothing until the
        // activity is started, after onCreate, so both adapters are ready by the time values
        // arrive.
        initViewObservable();
        initView();
        initData();
    }

    private void initView() {
        mDataBinding.titleBar.titleBarTvRight.setVisibility(View.GONE);
        shareSendAccountAdapter = new ShareAccountAdapter(this);
        GridLayoutManager shareSendGrid = new GridLayoutManager(this, 5);
        mDataBinding.rclShareSend.setLayoutManager(shareSendGrid);
        // Positions map against the member list size n: a position below n is a member, n opens
        // the invite dialog and n + 1 flips the delete mode. For example, with 3 members, tapping
        // 3 invites, tapping 4 toggles the mode, and tapping 1 while in delete mode asks to remove
        // the second member.
        shareSendAccountAdapter.setOnItemClickListener((rv, itemView, position) -> {
            //点击删除
            if (Objects.requireNonNull(shareViewModel.getSendShareAccountList().getValue()).size() == (position - 1)) {
                shareSendAccountAdapter.setChecked(!shareSendAccountAdapter.getChecked());
            }
            if (shareViewModel.getSendShareAccountList().getValue().size() == position) {
                if (shareInviteDialog == null) {
                    shareInviteDialog = new ShareInviteDialog(this, account -> {
                        // homeId is read from preferences as text and then parsed, so a missing or
                        // non-numeric value makes Long.parseLong throw.
                        shareViewModel.getInviteInfo(Long.parseLong(new SavePreferencesData(getContext()).getStringData("homeId")), account);
                    });
                }
                shareInviteDialog.show();
            }
            // Removal is offered only in delete mode and only for real members. The same position
            // is passed on to removeMemberFromMyHome as the member index.
            if ((shareViewModel.getSendShareAccountList().getValue().size() > position) && shareSendAccountAdapter.getChecked()) {
                new CommonCenterDoubleBtnAlertDialog().show(getContext(), String.format(getString(R.string.delete_share_notice), shareViewModel.getSendShareAccountList().getValue().get(position).nickName), getString(R.string.confirm_delete_share), new CommonCallback() {
                    @Override
                    public void onNext() {
                        shareViewModel.removeMemberFromMyHome(position);
                    }
                });
            }
        });
        mDataBinding.rclShareSend.setAdapter(shareSendAccountAdapter);

        //接收账号
        shareReceivedAccountAdapter = new MyReceivedShareAdapter(this);
        GridLayoutManager receivedGrid = new GridLayoutManager(this, 5);
        mDataBinding.rclShareReceived.setLayoutManager(receivedGrid);
        // Here a position equal to the list size flips the mode, and there is no invite slot. For
        // example, with 2 homes, position 2 toggles the mode, and positions 0 or 1 ask to quit
        // that home when the mode is on.
        shareReceivedAccountAdapter.setOnItemClickListener((rv, itemView, position) -> {
            //点击删除
            if (Objects.requireNonNull(shareViewModel.getReceivedAccountList().getValue()).size() == position) {
                shareReceivedAccountAdapter.setChecked(!shareReceivedAccountAdapter.getChecked());
            }
            if ((shareViewModel.getReceivedAccountList().getValue().size() > position) && shareReceivedAccountAdapter.getChecked()) {
                new CommonCenterDoubleBtnAlertDialog().show(getContext(), String.format(getString(R.string.exit_share_notice), shareViewModel.getReceivedAccountList().getValue().get(position).nickName), getString(R.string.confirm_exit_share), new CommonCallback() {
                    @Override
                    public void onNext() {
                        shareViewModel.quitSharedHome(position);
                    }
                });
            }
        });
        mDataBinding.rclShareReceived.setAdapter(shareReceivedAccountAdapter);

        mDataBinding.titleBar.titleBarTvRight.setOnClickListener(view->{
            AccountDataDemoActivity.start(this);
        });
    }

    /**
     * Loads both lists. The results arrive through the observers registered earlier.
     */
    private void initData() {
        shareViewModel.getMyMemberList();
        shareViewModel.getJoinedHomeList();
    }

    @Override
    protected void initViewObservable() {
        shareViewModel.getSendShareAccountList().observe(this, deviceMemberInfos -> {
            shareSendAccountAdapter.setData(deviceMemberInfos);
            // The count shown is the size of the member list itself.
            ViewUtils.setText(mDataBinding.tvShareSendCount, String.format(getString(R.string.issued_share), deviceMemberInfos.size()));
        });
        shareViewModel.getReceivedAccountList().observe(this, homeInfos -> {
            shareReceivedAccountAdapter.setData(homeInfos);
            ViewUtils.setText(mDataBinding.tvShareReceivedNum, String.format(getString(R.string.share_received), homeInfos.size()));
        });
        // The invite info value is not used here; the outcome is read from errorNotice instead.
        shareViewModel.getInviteInfo().observe(this, new Observer<GetInviteInfoApi.Bean>() {

            @Override
            public void onChanged(GetInviteInfoApi.Bean bean) {
            }
        });

        // The text SUCCEED marks a successful invite: a toast shows and the dialog closes, but
        // only if the dialog has been created. Any other text is shown inside the dialog as its
        // notice.
        shareViewModel.errorNotice.observe(this, s -> {
            if (s.equals("SUCCEED")) {
                if (shareInviteDialog != null) {
                    ToastShow.showShort(getString(R.string.invite_success));
                    shareInviteDialog.dismiss();
                }
            } else {
                shareInviteDialog.setNotice(s);
            }
        });
    }
}
