/*
 * Hosts three message tabs (shared info, device and system) in one frame and lets the user clear
 * the messages of the visible tab. Opening the screen posts two read-marking requests. After that,
 * the tab bar switches fragments through showFragment and records the tab position in
 * currentFragmentIndex. That index does two jobs: it selects the confirmation wording, and it is
 * sent as the type to ClearMessageByTypeApi, after which the matching fragment reloads through its
 * initData. The order of fragmentList must therefore match the values 0, 1 and 2 used by the click
 * handlers and both switches.
 */
package com.brivilin.android.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityHomeMessageBinding;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.http.api.ClearMessageByTypeApi;
import com.brivilin.android.http.api.MsgCenterReadMsgApi;
import com.brivilin.android.http.api.SetMessageForReadApi;
import com.brivilin.android.http.model.HttpData;
import com.brivilin.android.utils.HawkUtil;

import okhttp3.Call;

public class MessageActivity extends BaseActivity implements OnHttpListener {
    ActivityHomeMessageBinding binding;
    /**
     * 0 is shared info, 1 is device and 2 is system. It starts at 0 to match the shared-info
     * fragment shown first.
     */
    private int currentFragmentIndex;
    /**
     * The order must match currentFragmentIndex, because the clear callback looks up the fragment
     * to refresh by that index.
     */
    private Fragment[] fragmentList;
    ShareInfoFragment shareInfoFragment;
    MessageEquipmentFragment messageEquipmentFragment;
    MessageSystemFragment messageSystemFragment;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_home_message, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.message));
        binding.titleBar.titleBarTvRight.setVisibility(View.VISIBLE);
        binding.titleBar.titleBarTvRight.setText(getString(R.string.clean_up));
        binding.titleBar.titleBarTvRight.setTextColor(getColor(R.color.color_ae83de));
        setContentView(binding.getRoot());
        initView();
        // Runs once per creation, after the views are set up. Nothing in the UI waits on it, so
        // the tabs work whether or not these requests succeed.
        setMessageForRead();
    }

    private void setMessageForRead() {
        // Marks the current user's messages as read. A failure is only logged.
        EasyHttp.post(this)
                .api(new SetMessageForReadApi().setArguments(HawkUtil.getCurrentUserId(getContext())))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {

                    }

                    @Override
                    public void onFail(Exception e) {
                        LogUtil.e(e.getMessage());
                    }
                });

        // Sent right after the request above without waiting for it, so the two run independently.
        // Both the result and any failure of this one are ignored.
        EasyHttp.post(this)
                .api(new MsgCenterReadMsgApi().setArguments(0))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }

    private void initView() {
        messageEquipmentFragment = new MessageEquipmentFragment();
        messageSystemFragment = new MessageSystemFragment();
        shareInfoFragment = new ShareInfoFragment();
        fragmentList = new Fragment[]{shareInfoFragment, messageEquipmentFragment, messageSystemFragment};
        showFragment(shareInfoFragment, binding.frameLayout.getId(), fragmentList);
        // Each tab handler sets the index, highlights its own label and bar, greys the other two
        // tabs and swaps the fragment. The three handlers differ only in which tab they favour.
        binding.equipment.setOnClickListener(v -> {
            type = "";
            currentFragmentIndex = 1;
            binding.equipmentText.setTextColor(getColor(R.color.color_ae83de));
            binding.equipmentBar.setVisibility(View.VISIBLE);
            binding.systemText.setTextColor(getColor(R.color.text_color_9));
            binding.systemBar.setVisibility(View.GONE);
            binding.tvShareContent.setTextColor(getColor(R.color.text_color_9));
            binding.viewShareBar.setVisibility(View.GONE);
            showFragment(messageEquipmentFragment, binding.frameLayout.getId(), fragmentList);
        });
        binding.system.setOnClickListener(v -> {
            currentFragmentIndex = 2;
            binding.systemText.setTextColor(getColor(R.color.color_ae83de));
            binding.systemBar.setVisibility(View.VISIBLE);
            binding.equipmentText.setTextColor(getColor(R.color.text_color_9));
            binding.equipmentBar.setVisibility(View.GONE);
            binding.tvShareContent.setTextColor(getColor(R.color.text_color_9));
            binding.viewShareBar.setVisibility(View.GONE);
            showFragment(messageSystemFragment, binding.frameLayout.getId(), fragmentList);
        });
        binding.llShareContainer.setOnClickListener(v -> {
            currentFragmentIndex = 0;
            binding.tvShareContent.setTextColor(getColor(R.color.color_ae83de));
            binding.viewShareBar.setVisibility(View.VISIBLE);
            binding.systemText.setTextColor(getColor(R.color.text_color_9));
            binding.systemBar.setVisibility(View.GONE);
            binding.equipmentText.setTextColor(getColor(R.color.text_color_9));
            binding.equipmentBar.setVisibility(View.GONE);
            showFragment(shareInfoFragment, binding.frameLayout.getId(), fragmentList);
        });
        binding.titleBar.titleBarTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String typeName = "";
                // The tab handlers only ever set 0, 1 or 2, so one case always matches and
                // typeName is never left empty in the confirmation text.
                switch (currentFragmentIndex) {
                    case 0:
                        typeName = getString(R.string.clear_messages_account);
                        break;
                    case 1:
                        typeName = getString(R.string.clear_messages_device);
                        break;
                    case 2:
                        typeName = getString(R.string.clear_messages_system);
                        break;
                }
                CommonCenterDoubleBtnAlertDialog cdDialog = new CommonCenterDoubleBtnAlertDialog();
                // The tab name is inserted into the confirmation template. The clear request is
                // sent only from the dialog's onNext.
                cdDialog.show(MessageActivity.this, String.format(getString(R.string.clear_message_content), typeName), getString(R.string.clean_up), getColor(R.color.color_E56A54), new CommonCallback() {
                    @Override
                    public void onNext() {
                        clearMessageByType();
                    }
                });
            }
        });
    }

    private void clearMessageByType() {
        // Captured before the request, so the refresh targets the tab that was cleared even if the
        // user switches tabs while the request is in flight.
        final int clearedIndex = currentFragmentIndex;
        // The current index is sent as the message type to clear; for example, 1 on the device
        // tab.
        EasyHttp.post(this.mContext)
                .api(new ClearMessageByTypeApi().setArguments(currentFragmentIndex))
                .request(new HttpCallback<HttpData<ClearMessageByTypeApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ClearMessageByTypeApi.Bean> data) {
                        // Each fragment reloads from its own source through initData. For the
                        // device tab, this resets paging to page 1 before loading.
                        Fragment fragment = fragmentList[clearedIndex];
                        switch (clearedIndex) {
                            case 0:
                                //更新 shareInfoFragment
                                ((ShareInfoFragment) fragment).initData();
                                break;
                            case 1:
                                //更新 MessageEquipmentFragment
                                ((MessageEquipmentFragment) fragment).initData();
                                break;
                            case 2:
                                //更新 systemFragment
                                ((MessageSystemFragment) fragment).initData();
                                break;
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure, the fragments keep their current lists and the exception
                        // message is shown.
                        ToastShow.showShort(e.getMessage());
                    }

                    @Override
                    public void onStart(Call call) {

                    }

                    @Override
                    public void onEnd(Call call) {

                    }
                });
    }

    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }
}
