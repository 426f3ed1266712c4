/*
 * Shows the owner's shared home for editing: its name, pet, device and member counts, and one list
 * that puts invited members before joined members, with an invite row as the list footer. Data
 * flows from the view model's MyShareHomeList into the adapter and the counters. Clicks and
 * request results come back through the view model's clickValue, errorNotice, errorText, toastText
 * and deletePosition. Deleting a member goes through a confirm dialog, then the view model call,
 * then the deletePosition observer, which trims the adapter and the cached lists and broadcasts
 * the new member count over EventBus. Saving broadcasts the new name and closes the screen a
 * second later.
 */
package com.brivilin.android.equipment.share;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityCreateFamilyBinding;
import com.brivilin.android.equipment.share.adpter.CreateFamilyAdapter;
import com.brivilin.android.equipment.share.bean.HomeInfo;
import com.brivilin.android.equipment.share.bean.RefreshMyFamily;
import com.brivilin.android.equipment.share.bean.delMember;
import com.brivilin.android.equipment.share.viewmodel.CreateFamilyViewModel;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.GetMyHomeInfoApi;
import com.brivilin.android.utils.HawkUtil;
import com.brivilin.android.widget.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.http.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

public class CreateFamilyActivity extends MvvmBaseActivity<ActivityCreateFamilyBinding, CreateFamilyViewModel> {


    String homeName;
    CreateFamilyAdapter createFamilyAdapter;
    /**
     * Member count shown in memberNum. It is set from the server count on each load and recomputed
     * locally after each deletion.
     */
    public int members ;
    /**
     * Whichever of InviteMembers or the clickValue 1 branch runs first creates this dialog, and
     * later calls reuse it. The errorNotice and errorText observers write their notices into it.
     */
    private ShareInviteDialog  shareInviteDialog;
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_create_family;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void initUiView() {
        super.initUiView();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.create_family));
        // The preference must hold a decimal long. A missing or non-numeric value makes
        // Long.parseLong throw NumberFormatException before the screen is filled.
        long homeId =Long.parseLong( new SavePreferencesData(CreateFamilyActivity.this).getStringData("homeId"));
        viewModel.setHomeId(homeId);
        // The name passed in is shown at once and is replaced when MyShareHomeList delivers the
        // server's homeName.
        homeName = getIntent().getStringExtra("homeName");
        binding.shareNameText.setText(homeName);
        viewModel.GetMyHomeShare();

        createFamilyAdapter = new CreateFamilyAdapter();
        binding.rclShareReceived.setLayoutManager(new LinearLayoutManager(this));

        // i indexes the adapter data, where inviting members come before joined ones. It is passed
        // unchanged to the view model and comes back through deletePosition.
        createFamilyAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {

            HomeInfo homeInfo = (HomeInfo) baseQuickAdapter.getData().get(i);
            CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();
            dialog.show(CreateFamilyActivity.this,
                    String.format(getString(R.string.delete_share_notice),homeInfo.nickName),
                    getString(R.string.confirm_delete_share),
                    getString(R.string.text_delete),
                    getString(R.string.cancel),
                    getResources().getColor(R.color.color_31323C),
                    getResources().getColor(R.color.color_ae83de),
                    14
                    , new CommonCallback() {
                        @Override
                        public void onNext() {

                            // Nothing is removed here. The row goes only when the view model emits
                            // deletePosition.
                            viewModel.removeMemberFromMyHome(homeInfo.userId,i);
                        }
                    });

        });
        View inflate = getLayoutInflater().inflate(R.layout.item_create_family_share_view, null, false);
        inflate.findViewById(R.id.Invite_to_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InviteMembers();
            }
        });
        createFamilyAdapter.addFooterView(inflate);
        binding.rclShareReceived.setAdapter(createFamilyAdapter);
        binding.shareNameText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Every edit pushes the full current text, not just the changed span, into setL.
                // The setText calls in initUiView and the MyShareHomeList observer also fire this
                // watcher.
                viewModel.setL(binding.shareNameText.getText().toString());

            }
        });
        // Before the first server reply, the three counters read 0 instead of showing the raw
        // format strings.
        if(viewModel.MyShareHomeList.getValue()==null){
            ViewUtils.setText(binding.tvPetNum,String.format(this.getString(R.string.pet_num),"0"));
            ViewUtils.setText(binding.tvModelName,String.format(this.getString(R.string.device_num),"0"));
            ViewUtils.setText(binding.memberNum,String.format(this.getString(R.string.member_num),"0"));
        }

        // 限制输入非法字符
        ViewUtils.setDynamicInputFilter( binding.shareNameText,10,20,false);
        //限制输入长度和非法字符组合在一起
        HawkUtil.getLangSet();
            InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
                // 正则表达式模式，仅允许中文、英文字母和数字，最多10个字符
                String regex = "^(?=[\\u4e00-\\u9fa5a-zA-Z0-9·]{1,10}$)[\\u4e00-\\u9fa5a-zA-Z0-9]+$";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(source.toString());
                return matcher.matches() ? null : "";
            };
    }
    /**
     * The list is rebuilt only on the first call, while the dialog is still null, and only if both
     * the inviting and the joined lists are non-null. Later calls just reopen the same dialog.
     * Example: with 2 cached inviting and 3 joined members, the adapter is set to those 5 in that
     * order.
     */
    public void InviteMembers(){
        if (null == shareInviteDialog) {
            // The home id is read again from preferences each time an account is submitted, rather
            // than taken from the value set in initUiView.
            shareInviteDialog = new ShareInviteDialog(this, account -> viewModel.getInviteInfo(Long.parseLong(new SavePreferencesData(CreateFamilyActivity.this).getStringData("homeId")),account));
            List<HomeInfo> homeInfoList=new ArrayList<>();
            if(viewModel.MyShareHomeList.getValue()!=null){
                if(viewModel.MyShareHomeList.getValue().homeMemberList.invitingMemberList!=null){
                    if(viewModel.MyShareHomeList.getValue().homeMemberList.homeMemberList!=null){
                        homeInfoList.addAll(viewModel.MyShareHomeList.getValue().homeMemberList.invitingMemberList );
                        homeInfoList.addAll(viewModel.MyShareHomeList.getValue().homeMemberList.homeMemberList);
                        createFamilyAdapter.setList(homeInfoList);
                    }
                }
            }
            createFamilyAdapter.notifyDataSetChanged();
        }
        shareInviteDialog.show();
    }
    @Override
    public void initViewObservable() {

        // Runs on every new bean: it flags the inviting members, lists them before the joined
        // members, and refreshes the name and the three counters.
        viewModel.MyShareHomeList.observe(this, new Observer<GetMyHomeInfoApi.Bean>() {
            @Override
            public void onChanged(GetMyHomeInfoApi.Bean bean) {
                List<HomeInfo> homeInfoList=new ArrayList<>();
                binding.shareNameText.setText(bean.homeName);
                for (int i = 0; i <bean.homeMemberList.invitingMemberList.size(); i++) {
                    // Status 1 is set only on inviting members; joined members keep the status the
                    // response carried.
                    bean.homeMemberList.invitingMemberList.get(i).status=1;
                }
                homeInfoList.addAll(bean.homeMemberList.invitingMemberList );
                homeInfoList.addAll(bean.homeMemberList.homeMemberList);
                // homeMemberCount arrives as a string, and a non-numeric value makes
                // Integer.parseInt throw NumberFormatException.
                members=Integer.parseInt(bean.homeMemberCount);
                createFamilyAdapter.setList(homeInfoList);
                binding.tvPetNum.setText(String.format(CreateFamilyActivity.this.getString(R.string.pet_num),bean.homePetsCount));
                binding.tvModelName.setText(String.format(CreateFamilyActivity.this.getString(R.string.device_num),bean.homeDevicesCount));
                binding.memberNum.setText(String.format(CreateFamilyActivity.this.getString(R.string.member_num),""+members));
            }
        });
        //View点击回调
        viewModel.clickValue.observe(this, integer -> {
            if(integer==1){
                // 显示分享输入框
                if (null == shareInviteDialog) {
                    shareInviteDialog = new ShareInviteDialog(this, account -> viewModel.getInviteInfo(Long.parseLong(new SavePreferencesData(CreateFamilyActivity.this).getStringData("homeId")),account));
                }
                shareInviteDialog.show();
            }else if(integer==2){//保存

                // When offline, this stops before any save request or broadcast.
                if(!NetworkUtil.isNetworkAvailable(this)){
                    ToastShow.showShort(getString(R.string.network_error_again_later));
                    return;
                }
                // Only emptiness is checked here; length and characters are limited by the dynamic
                // input filter set in initUiView.
                if(!TextUtil.isEmpty(binding.shareNameText.getText().toString()) ){
                    viewModel.saveMyFamilyInfo();
                    // The new name is broadcast as soon as saveMyFamilyInfo returns, without
                    // waiting for toastText. The screen then closes 1000 ms later whatever the
                    // outcome.
                    EventBus.getDefault().post(new RefreshMyFamily(binding.shareNameText.getText().toString()));
                    new Handler().postDelayed(this::finish,1000);
                }else {
                    ToastShow.showShort(getString(R.string.input_family_name));
                }


            }
        });
        //邀请结果回调
        viewModel.errorNotice.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The literal SUCCEED toasts and closes the dialog; any other string is shown as
                // the dialog's notice text.
                if(s.equals("SUCCEED")){
                    if(shareInviteDialog!=null){
                        ToastShow.showShort(getString(R.string.invite_success));
                        shareInviteDialog.dismiss();
                    }

                }else {
                    shareInviteDialog.setNotice(s);
                }

            }
        });
        //输入手机号错误是回调
        viewModel.errorText.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is ignored; any emission shows the phone-number error.
                shareInviteDialog.setNotice(getString(R.string.text_input_correct_phone_mobile));
            }
        });
        viewModel.toastText.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emission, true or false, shows the saved toast.
                ToastShow.showShort(getString(R.string.saved_successfully));

            }
        });

        viewModel.deletePosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The item is read before removeAt so it can also be removed by equality from the
                // cached inviting and joined lists. This keeps those lists in step with the
                // adapter.
                HomeInfo removed = createFamilyAdapter.getData().get(integer);
                createFamilyAdapter.removeAt(integer);
                if (viewModel.MyShareHomeList.getValue().homeMemberList.homeMemberList != null) {
                    viewModel.MyShareHomeList.getValue().homeMemberList.homeMemberList.remove(removed);
                }
                if (viewModel.MyShareHomeList.getValue().homeMemberList.invitingMemberList != null) {
                    viewModel.MyShareHomeList.getValue().homeMemberList.invitingMemberList.remove(removed);
                    // Joined count = adapter items minus the remaining inviting members minus 1.
                    // Example: 2 inviting members, 3 joined members and the footer give 6 items.
                    // Deleting one joined member leaves 5, so 5 - 2 - 1 = 2.
                    members=createFamilyAdapter.getItemCount()-viewModel.MyShareHomeList.getValue().homeMemberList.invitingMemberList.size()-1;
                }else {
                    members=createFamilyAdapter.getItemCount()-1;
                }
                // HomeShareManagementActivity receives this event and writes the count into its
                // tvMember label.
                EventBus.getDefault().post(new delMember(members));

                ViewUtils.setText(binding.memberNum,String.format(CreateFamilyActivity.this.getString(R.string.member_num),""+members));
            }
        });
    }
}
