/*
 * Home sharing hub: it shows whether the user owns a shared home and lists the homes the user has
 * joined. On start it asks its view model for both and observes the two results. EventBus events
 * from CreateFamilyActivity and JoinFamilyActivity then update the owned-home header and remove
 * joined rows without reloading. It registers with EventBus in initParam and unregisters in
 * onDestroy.
 */
package com.brivilin.android.equipment.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.ScreenUtils;
import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.bean.UserInfoBean;
import com.brivilin.android.databinding.ActivityHomeShareBinding;
import com.brivilin.android.equipment.share.adpter.FamilyJoinAdapter;
import com.brivilin.android.equipment.share.bean.RefreshJoinFamily;
import com.brivilin.android.equipment.share.bean.RefreshMyFamily;
import com.brivilin.android.equipment.share.bean.delMember;
import com.brivilin.android.equipment.share.viewmodel.HomeShareManagementViewModel;
import com.brivilin.android.equipment.sweepConfig.utils.ViewUtils;
import com.brivilin.android.http.api.GetJoinHomeListApi;
import com.brivilin.android.http.api.GetMyHomeInfoApi;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeShareManagementActivity extends MvvmBaseActivity<ActivityHomeShareBinding, HomeShareManagementViewModel> {


    FamilyJoinAdapter familyJoinAdapter;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_home_share;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // onMessageEvent receives events only between this registration and the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUiView() {
        super.initUiView();

        binding.titleBar.titleBarTvTitle.setText(getText(R.string.home_manager_txt));
        // Expects a UserInfoBean extra; its avatar is loaded into lvAvatar below through the view
        // model.
        UserInfoBean user_info_Bean = (UserInfoBean) getIntent().getSerializableExtra("UserInfoBean");
        viewModel.setUserBean(user_info_Bean);
        viewModel.GetMyHomeShare();
        viewModel.GetJoinShareHomeInfo();

        Glide.with(this).load(viewModel.getUserBean().getData().getAvatar()).into(binding.lvAvatar);
        familyJoinAdapter = new FamilyJoinAdapter(this);
        // The bean and its position travel to JoinFamilyActivity. After a successful quit, that
        // screen posts RefreshJoinFamily with the same position, and onMessageEvent removes the
        // row at that index.
        familyJoinAdapter.setOnItemClickListener((adapter, view, position) -> {
            GetJoinHomeListApi.Bean data =  familyJoinAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("joieHomeInfoBean", data);
            bundle.putInt("pos", position);
            startActivity(JoinFamilyActivity.class, bundle);
        });
        binding.rclShareReceived.setAdapter(familyJoinAdapter);
        binding.rclShareReceived.addItemDecoration(new RecycleViewDivider(this, RecyclerView.HORIZONTAL, ScreenUtils.dip2px(this, 0.5f), ContextCompat.getColor(this, R.color.color_t1_map)));

    }

    @Override
    public void initViewObservable() {
        viewModel.getJoinShareHomeList().observe(this, new Observer<List<GetJoinHomeListApi.Bean>>() {
            @Override
            public void onChanged(List<GetJoinHomeListApi.Bean> beans) {
                familyJoinAdapter.setData(beans);
                // This observer only ever hides the empty view. It is shown again only when a
                // RefreshJoinFamily removal empties the list.
                if (beans.size() > 0) {
                    binding.noneData.setVisibility(View.GONE);
                }
                // Count label in the form (n); for example, 3 homes give (3).
                binding.tvDailyNum.setText("(" + beans.size() + ")");
            }
        });
        viewModel.getMyShareHomeInfo().observe(this, new Observer<GetMyHomeInfoApi.Bean>() {
            @Override
            public void onChanged(GetMyHomeInfoApi.Bean bean) {

                // A null bean means no owned home, so the header is hidden. A non-null bean shows
                // the header and hides the invite button; the null branch does not make that
                // button visible again.
                if (bean == null) {

                    binding.llHomeInfo.setVisibility(View.GONE);
                } else {
                    binding.llHomeInfo.setVisibility(View.VISIBLE);
                    binding.InviteToShare.setVisibility(View.GONE);

                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * MAIN thread mode delivers events on the UI thread so views can be changed directly. Event
     * types other than the three checked fall through every branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object objt) {

        // Posted by CreateFamilyActivity after a save; it shows the header with the new name.
        if (objt instanceof RefreshMyFamily) {
            binding.InviteToShare.setVisibility(View.GONE);
            binding.llHomeInfo.setVisibility(View.VISIBLE);
            RefreshMyFamily refreshMyFamily = (RefreshMyFamily) objt;
            binding.tvName.setText(refreshMyFamily.getFamilyName());
        }else if(objt instanceof delMember){
            delMember delMember = (com.brivilin.android.equipment.share.bean.delMember) objt;
            // Member count recomputed after a deletion in CreateFamilyActivity.
            binding.tvMember.setText(String.valueOf(delMember.member));
        }
        else if(objt instanceof RefreshJoinFamily){
            RefreshJoinFamily refreshJoinFamily = (RefreshJoinFamily) objt;
            // pos is the index the row had when JoinFamilyActivity was opened.
            familyJoinAdapter.removeItem(refreshJoinFamily.pos);
            if(familyJoinAdapter.getCount()<=0){
                binding.noneData.setVisibility(View.VISIBLE);
            }
            // Uses the adapter's count after the removal; for example, 3 rows minus one gives (2).
            ViewUtils.setText(binding.tvDailyNum, "(" + familyJoinAdapter.getCount() + ")");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
